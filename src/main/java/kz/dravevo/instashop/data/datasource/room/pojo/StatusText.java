/*
 * Plain holder for the four string fields describing a status.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class StatusText {
    public String title;
    public String description;
    public String text;
    public String type;
}
