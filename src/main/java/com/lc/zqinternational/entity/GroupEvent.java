/*
 * Declares an empty type with no fields or methods.
 */
package com.lc.zqinternational.entity;

public class GroupEvent {
}
