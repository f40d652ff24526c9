package com.dorsanor.person.bean;

public class HelpCommonCenterBean {
}
