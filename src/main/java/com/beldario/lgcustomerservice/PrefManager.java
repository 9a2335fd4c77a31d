package com.beldario.lgcustomerservice;

/**
 * Holder for the home screen's saved settings. HomeDisplayActivity declares a field of this type
 * but never uses it, so it has no members.
 */
public class PrefManager {
}
