/*
 * Plain holder pairing a city string with an integer order count.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class Attributes {
    public String city;

    public int orders;
}
