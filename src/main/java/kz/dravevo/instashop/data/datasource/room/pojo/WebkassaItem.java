/*
 * Plain holder pairing a title with an info string.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class WebkassaItem {
    public String title;
    public String info;
}
