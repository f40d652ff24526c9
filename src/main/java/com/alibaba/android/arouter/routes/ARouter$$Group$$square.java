/*
 * Registers the six activity routes of the square group by filling a map supplied by the caller,
 * keyed by path string with RouteMeta values. It uses the same argument layout, and the same null,
 * -1 and Integer.MIN_VALUE values, as each person-group entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorsanor.square.activity.CommentActivity;
import com.dorsanor.square.activity.PublishDynamicActivity;
import com.dorsanor.square.activity.PublishRewardActivity;
import com.dorsanor.square.activity.RedPackageDetailActivity;
import com.dorsanor.square.activity.RewardDetailActivity;
import com.dorsanor.square.activity.TopicListDynamicActivity;

import java.util.Map;

public class ARouter$$Group$$square implements IRouteGroup {
    /**
     * Only adds to atlas; an entry already stored under one of these six keys is replaced by the
     * new RouteMeta.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/square/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/square/commentactivity", "square", null, -1, Integer.MIN_VALUE));
        // The key here is /square/PublicDynamicActivity while the destination is
        // PublishDynamicActivity, so callers must use the Public spelling. A lookup for
        // /square/PublishDynamicActivity finds no entry in this map.
        atlas.put("/square/PublicDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/square/publicdynamicactivity", "square", null, -1, Integer.MIN_VALUE));
        atlas.put("/square/PublishRewardActivity", RouteMeta.build(RouteType.ACTIVITY, PublishRewardActivity.class, "/square/publishrewardactivity", "square", null, -1, Integer.MIN_VALUE));
        atlas.put("/square/RedPackageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RedPackageDetailActivity.class, "/square/redpackagedetailactivity", "square", null, -1, Integer.MIN_VALUE));
        atlas.put("/square/RewardDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RewardDetailActivity.class, "/square/rewarddetailactivity", "square", null, -1, Integer.MIN_VALUE));
        atlas.put("/square/TopicListDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicListDynamicActivity.class, "/square/topiclistdynamicactivity", "square", null, -1, Integer.MIN_VALUE));
    }
}
