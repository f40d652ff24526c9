package com.dorsanor.heishi.main.bean;

public class PlaymateBean {
}
