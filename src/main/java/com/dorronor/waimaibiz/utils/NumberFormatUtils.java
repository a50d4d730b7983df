/*
 * One shared formatter with the sign as a literal prefix and two fixed decimals, rounding
 * half-even. For example, 0.125 gives "¥0.12" and -3 gives "-¥3.00".
 */
package com.dorronor.waimaibiz.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Prices with the currency sign first and two decimals, e.g. "¥12.50".
 */
public class NumberFormatUtils {
    private static final NumberFormatUtils instance = new NumberFormatUtils();

    /**
     * US symbols keep a dot as the decimal separator whatever the device locale.
     */
    private final DecimalFormat format = new DecimalFormat("¥0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public static NumberFormatUtils getInstance() {
        return instance;
    }

    public String format(double number) {
        return format.format(number);
    }
}
