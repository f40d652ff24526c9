package com.dorsanor.login.bean;

public class InterestingBean {
}
