package com.dorsanor.heishi.main.bean;

public class GodBean {
}
