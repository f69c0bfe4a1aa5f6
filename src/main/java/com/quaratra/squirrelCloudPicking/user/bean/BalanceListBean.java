package com.quaratra.squirrelCloudPicking.user.bean;

/**
 * Declared as a field of BalanceActivity, which reads nothing from it: the wallet log it shows is
 * parsed as RecordLogBalanceBean.
 */
public class BalanceListBean {
}
