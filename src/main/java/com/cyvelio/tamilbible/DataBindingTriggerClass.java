/*
 * Declares an empty public class and suppresses unused warnings on it.
 */
package com.cyvelio.tamilbible;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
