package com.dorronor.waimaibiz.activity;

/** The same place screen, for shops whose map provider is Google. */
public class ShopMapActivityGMS extends ShopMapActivity {
}
