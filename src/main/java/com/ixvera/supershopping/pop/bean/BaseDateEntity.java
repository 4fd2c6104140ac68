/*
 * A plain mutable date holder with three public int fields, which the constructor sets without any
 * validation.
 */
package com.ixvera.supershopping.pop.bean;

/**
 * 日历上的一天：年、月（1 起）、日。
 */
public class BaseDateEntity {
    public int year;
    public int month;
    public int day;

    public BaseDateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
