/* Stand-in for Umeng game analytics (com.umeng.analytics.game, not served): pay, item and level calls
 * are accepted and nothing is sent anywhere. */
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {

    public static void init(Context context) {
    }

    public static void pay(double money, double coin, int source) {
    }

    public static void pay(double money, String item, int number, double price, int source) {
    }

    public static void use(String item, int number, double price) {
    }

    public static void buy(String item, int number, double price) {
    }

    public static void bonus(double coin, int trigger) {
    }

    public static void bonus(String item, int number, double price, int trigger) {
    }

    public static void startLevel(String level) {
    }

    public static void failLevel(String level) {
    }

    public static void finishLevel(String level) {
    }

    public static void setPlayerLevel(int level) {
    }
}
