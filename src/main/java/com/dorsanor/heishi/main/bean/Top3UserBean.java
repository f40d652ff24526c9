package com.dorsanor.heishi.main.bean;

public class Top3UserBean {
}
