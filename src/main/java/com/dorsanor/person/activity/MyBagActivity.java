/*
 * Shows a two-column bag of three fixed cards (coupons, props, avatar frames), fills each card's
 * count from the server, and routes a card tap to its detail screen. onCreate builds the adapter
 * over myBagBeanList and calls getBagList. getBagList first adds the three cards with count "0",
 * then fires one request per card. Each callback writes its count into the card at the index it
 * was given and refreshes the adapter, so the cards must exist before any response arrives. The
 * avatar-frame count needs two chained requests whose totals are added together.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.person.adapter.MyBagAdapter;
import com.dorsanor.person.bean.MyBagBean;

import java.util.ArrayList;
import java.util.List;

public class MyBagActivity extends BaseActivity {
    private TitleBarLayout myBagTitleBar;
    private RecyclerView recyclerView;
    private MyBagAdapter myBagAdapter;
    private List<MyBagBean> myBagBeanList = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * Count text shared by the card setup and two callbacks. It holds "0" when addBean runs, and
     * each callback overwrites it before writing its own card, so whichever finishes last leaves
     * its value here.
     */
    private String num = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R here is com.dorsanor.common.R from the imports, which is why this module's own
        // resources below are written out as com.dorsanor.person.R.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this,true,true);
        setContentView(com.dorsanor.person.R.layout.activity_my_bag);

        userInfo = UserInfo.getInstance();
        myBagTitleBar = findViewById(com.dorsanor.person.R.id.myBagTitleBar);
        myBagTitleBar.setTitle("我的背包", ITitleBarLayout.Position.MIDDLE);
        myBagTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myBagTitleBar.setRightIcon(0);
        recyclerView = findViewById(com.dorsanor.person.R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setNestedScrollingEnabled(false);
        myBagAdapter = new MyBagAdapter(myBagBeanList, this, new MyBagAdapter.OnclickListener() {
            @Override
            public void onclick(String id) {
                // Card ids come from addBean: "5" coupons, "6" props, "7" avatar frames. Any other
                // id does nothing.
                switch (id){
                    case "5":
                        ARouter.getInstance().build("/person/CouponActivity").navigation();
                        break;
                    case "6":
                        ARouter.getInstance().build("/person/PropActivity").navigation();
                        break;
                    case "7":
                        ARouter.getInstance().build("/person/ui/bag/skin/UserSkinActivity").navigation();
                        break;
                }
            }
        });
        recyclerView.setAdapter(myBagAdapter);
        getBagList();
    }


    public void getBagList(){
        // Must come first, because the callbacks below index myBagBeanList by position and would
        // throw IndexOutOfBoundsException on an empty list.
        addBean();
        // The free-lottery count goes on the coupon card and the getMyCoupons count on the prop
        // card. The three requests may finish in any order.
        getFreeList(0);
        getPropList(1);
        getSkinList(2);
    }
    public void getFreeList(int posion){
        NewHttpUtils.getMyLotteryFree(userInfo.getId(), "0", "0", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // Only onSuccess is overridden; on a non-zero code or null data the card keeps its
                // earlier count. The count is the array length, so three entries give "3".
                if(code == 0 && data != null){
                    JSONArray jsonArray = JSON.parseArray(data.toString());
                    num = String.valueOf(jsonArray.size());
                    myBagBeanList.get(posion).setNum(num);
                    myBagAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    public void getPropList(int posion){
        NewHttpUtils.getMyCoupons(userInfo.getId(), "0", "0", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if(code == 0 && data != null){
                    JSONArray jsonArray = JSON.parseArray(data.toString());
                    num = String.valueOf(jsonArray.size());
                    myBagBeanList.get(posion).setNum(num);
                    myBagAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    public void getSkinList(int posion){
        // A one-element array lets the inner anonymous callback store the total, since a plain
        // local int could not be assigned from there.
        final int[] allNum = {0};
       NewHttpUtils.getSkinTotal(userInfo.getId(), "0", new NewHttpCallBack() {
           @Override
           public void onSuccess(int code, String message, Object data) {
               if(code == 0 && data != null){
                   // The second request is sent only after the first succeeds, so if the first one
                   // fails the card keeps "0".
                   Integer vNum = JSON.parseObject(data.toString()).getInteger("total");
                   NewHttpUtils.getSkinTotal(userInfo.getId(), "1", new NewHttpCallBack() {
                       @Override
                       public void onSuccess(int code, String message, Object data) {
                           if(code == 0 && data != null){
                               Integer nvNum = JSON.parseObject(data.toString()).getInteger("total");
                               // Sum of the two totals: 4 from the "0" request and 2 from the "1"
                               // request show "6".
                               allNum[0] = vNum + nvNum;
                               myBagBeanList.get(posion).setNum(String.valueOf(allNum[0]));
                               myBagAdapter.notifyDataSetChanged();
                           }
                       }
                   });
               }
           }
       });

    }


    /**
     * Builds the three cards in display order, each starting with the current num, which is "0" on
     * the first call.
     */
    public void addBean(){
        MyBagBean myBagBean = new MyBagBean();
        myBagBean.setBg("#c577ff");
        myBagBean.setTitle("优惠券");
        myBagBean.setSubtext("免单券等");
        myBagBean.setId("5");
        myBagBean.setBtntext("查看");
        myBagBean.setNum(num);
        MyBagBean myBagBean1 = new MyBagBean();
        myBagBean1.setBg("#ffa94d");
        myBagBean1.setTitle("道具");
        myBagBean1.setSubtext("动态置顶券等");
        myBagBean1.setId("6");
        myBagBean1.setBtntext("查看");
        myBagBean1.setNum(num);

        MyBagBean myBagBean2 = new MyBagBean();
        myBagBean2.setBg("#A1B4FF");
        myBagBean2.setTitle("头像框");
        myBagBean2.setSubtext("头像框");
        myBagBean2.setId("7");
        myBagBean2.setBtntext("查看");
        myBagBean2.setNum(num);
        // Inserting at 0, 1 and 2 on the empty list places the cards in order. A second call on a
        // filled list would put the new three in front and shift the earlier ones to indices 3 to
        // 5.
        myBagBeanList.add(0,myBagBean);
        myBagBeanList.add(1,myBagBean1);
        myBagBeanList.add(2,myBagBean2);
    }
}
