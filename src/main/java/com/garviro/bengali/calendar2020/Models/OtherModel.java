package com.garviro.bengali.calendar2020.Models;

import java.io.Serializable;

/**
 * Plain bean whose fields are all null until their setters run. The fields are package-private, so
 * code in the same package can read or write them without the accessors.
 */
public class OtherModel implements Serializable {

    String title;
    String img;
    String desc;
    String raw1;
    String raw2;
    String raw3;


    public String getDesc() {
        return this.desc;
    }

    public String getImg() {
        return this.img;
    }

    public String getRaw1() {
        return this.raw1;
    }

    public String getRaw2() {
        return this.raw2;
    }

    public String getRaw3() {
        return this.raw3;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRaw1(String raw1) {
        this.raw1 = raw1;
    }

    public void setRaw2(String raw2) {
        this.raw2 = raw2;
    }

    public void setRaw3(String raw3) {
        this.raw3 = raw3;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
