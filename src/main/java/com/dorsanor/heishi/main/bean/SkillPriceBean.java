/*
 * Holds one String, coin_avg, which is read and written only through getPrice and setPrice.
 */
package com.dorsanor.heishi.main.bean;

public class SkillPriceBean {

    private String coin_avg;

    public String getPrice() {
        return coin_avg;
    }

    public void setPrice(String coin_avg) {
        this.coin_avg = coin_avg;
    }
}
