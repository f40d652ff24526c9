package com.dorsanor.square.bean;

public class CommentsBean {
}
