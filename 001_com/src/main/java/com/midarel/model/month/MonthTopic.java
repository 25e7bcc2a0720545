/*
 * Groups the topics of one year and month. Year and month are plain ints that default to 0. Topics
 * is null until setTopics runs, so a reader must handle null before iterating.
 */
package com.midarel.model.month;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 某年某月的新品专题
 */
public class MonthTopic implements Serializable {

    private int year;
    private int month;
    private ArrayList<TopicData> topics;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public ArrayList<TopicData> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<TopicData> topics) {
        this.topics = topics;
    }
}
