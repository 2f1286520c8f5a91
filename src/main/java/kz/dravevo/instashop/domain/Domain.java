/*
 * Holds shared domain constants, here the ISO code for Kazakhstani tenge.
 */
package kz.dravevo.instashop.domain;

public interface Domain {
    String CURRENCY_KZT = "KZT";
}
