package com.dorsanor.heishi.main.bean;

/** A signed player of the recommendation list: the same fields as a new player's. */
public class SignPeopleRecommendBean extends NewPeopleRecommendBean {
}
