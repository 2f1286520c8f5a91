/*
 * Plain holder for a shopper's names, mobile and picture url.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class Shopper {
    public String firstName;
    public String lastName;
    public String mobile;
    public String pictureUrl;
}
