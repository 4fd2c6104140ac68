/*
 * Declares a class with no fields or methods, so instances hold nothing.
 */
package com.ixvera.supershopping.ui.mine.bean;

public class AuditFailureBean {
}
