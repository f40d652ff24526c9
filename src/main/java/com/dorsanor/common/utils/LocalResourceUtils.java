/*
 * Maps server strings and ids to local resources. The static block fills the lookup tables once at
 * class load, and each getter builds a drawable name from them and resolves it at call time.
 * Name-based lookups and getTopicColor go through CommonAppContext.instance, so they expect the
 * application to be created first; getRoomIcon alone uses fixed resource ids.
 */
package com.dorsanor.common.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Picks the app's own pictures and colours for server values: game icon and card background by
 * game name, voice label by tone, topic icon and colour by topic id, room label by room tag.
 * Drawables are found by name, so a picture the app does not ship gives 0 (no image).
 */
public final class LocalResourceUtils {

    /**
     * Game name to the number of its icon, icongame01 to icongame20.
     */
    private static final Map<String, Integer> GAME_ICONS = new HashMap<>();
    /**
     * Game name to the number of its card background, game_bg_01 to game_bg_20.
     */
    private static final Map<String, Integer> GAME_BACKGROUNDS = new HashMap<>();
    /**
     * Tone id to its voice label.
     */
    private static final Map<String, String> TONE_LABELS = new HashMap<>();
    /**
     * Topic colours, chosen by topic id modulo 5.
     */
    private static final int[] TOPIC_COLORS = {
            R.color.color_F7897B, R.color.color_CCABD8, R.color.color_F8C556,
            R.color.color_89E3CE, R.color.color_B6DF67
    };

    static {
        // A game's icon number is its position plus one, so inserting or reordering a name here
        // renumbers every later icon.
        String[] iconOrder = {"英雄联盟", "第五人格", "光遇", "和平精英", "金铲铲之战", "绝地求生",
                "跑跑卡丁车", "枪战王者", "球球大作战", "使命召唤", "守望先锋", "贪吃蛇大作战", "王者荣耀",
                "休闲小游戏", "永劫无间", "原神", "云顶之弈", "CS:GO", "QQ飞车", "LOL手游"};
        for (int i = 0; i < iconOrder.length; i++) {
            GAME_ICONS.put(iconOrder[i], i + 1);
        }
        // A separate order from the icon list: 英雄联盟 is icon 1 but background 14, and QQ飞车 is icon
        // 19 but background 20.
        String[] backgroundOrder = {"第五人格", "光遇", "和平精英", "金铲铲之战", "绝地求生",
                "跑跑卡丁车", "枪战王者", "球球大作战", "使命召唤", "守望先锋", "贪吃蛇大作战", "王者荣耀",
                "休闲小游戏", "英雄联盟", "永劫无间", "原神", "云顶之弈", "CS:GO", "LOL手游", "QQ飞车"};
        for (int i = 0; i < backgroundOrder.length; i++) {
            GAME_BACKGROUNDS.put(backgroundOrder[i], i + 1);
        }
        // Keys are the tone ids as text; getLabelIcon trims its input first, so " 3" also finds
        // the 女王 label.
        TONE_LABELS.put("1", "ic_label_yujie");
        TONE_LABELS.put("2", "ic_label_luoli");
        TONE_LABELS.put("3", "ic_label_nvwang");
        TONE_LABELS.put("4", "ic_label_zhengtai");
        TONE_LABELS.put("5", "ic_label_gongzi");
        TONE_LABELS.put("6", "ic_label_diwang");
    }

    private LocalResourceUtils() {
    }

    /**
     * The small game icon, e.g. "王者荣耀" gives icongame13; 0 for an unknown game.
     */
    public static int getGameIcon(String skillName) {
        Integer number = skillName == null ? null : GAME_ICONS.get(skillName);
        // Two-digit padding matches the file names: number 5 gives icongame05.
        return number == null ? 0 : drawable(String.format(Locale.ROOT, "icongame%02d", number));
    }

    /**
     * The skill card background, e.g. "王者荣耀" gives game_bg_12; 0 for an unknown game.
     */
    public static int getGameBackground(String skillName) {
        Integer number = skillName == null ? null : GAME_BACKGROUNDS.get(skillName);
        return number == null ? 0 : drawable(String.format(Locale.ROOT, "game_bg_%02d", number));
    }

    /**
     * The voice label of a tone id: 1 御姐, 2 萝莉, 3 女王, 4 正太, 5 公子, 6 帝王; 0 otherwise.
     */
    public static int getLabelIcon(String tone) {
        String name = tone == null ? null : TONE_LABELS.get(tone.trim());
        return name == null ? 0 : drawable(name);
    }

    /**
     * The topic icon, one of five taken in turn by id: id % 5 == 0 gives icon_topic_left1,
     * 1 gives icon_topic_left2 ... 4 gives icon_topic_left5.
     */
    public static int getTopicIcon(int topicId) {
        // Math.abs keeps negative ids in range: -7 % 5 is -2 in Java, so id -7 gives
        // icon_topic_left3.
        return drawable("icon_topic_left" + (Math.abs(topicId % 5) + 1));
    }

    /**
     * The topic label colour (a colour value, not a resource id), one of five taken in turn by
     * id like getTopicIcon: F7897B, CCABD8, F8C556, 89E3CE, B6DF67.
     */
    public static int getTopicColor(int topicId) {
        // Same index rule as getTopicIcon, so a topic's icon and colour always move together: id 7
        // gives icon_topic_left3 and color_F8C556.
        int colorRes = TOPIC_COLORS[Math.abs(topicId % 5)];
        Context context = CommonAppContext.instance;
        // Before the application context is set this gives 0, which as an ARGB colour is fully
        // transparent.
        return context == null ? 0 : ContextCompat.getColor(context, colorRes);
    }

    /**
     * The room's play label: "游戏组队" rooms get the game label, every other tag (and none) the
     * chat label.
     */
    public static int getRoomIcon(String roomTag) {
        // Comparing from the constant side lets a null tag fall through to the chat label without
        // an exception.
        return "游戏组队".equals(roomTag) ? R.drawable.ic_room_type_game : R.drawable.ic_room_type_chat;
    }

    private static int drawable(String name) {
        // Every name-based drawable lookup goes through this one call, with the application
        // context.
        return Utils.getIdentifier(CommonAppContext.instance, name, "drawable");
    }
}
