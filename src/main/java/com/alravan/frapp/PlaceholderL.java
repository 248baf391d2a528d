/*
 * Final class with no members; it holds no state and cannot be extended.
 */
package com.alravan.frapp;

public final class PlaceholderL {}
