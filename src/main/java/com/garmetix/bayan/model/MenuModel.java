/*
 * Holds nine menu texts as plain mutable strings: each setter stores its argument as given and
 * each getter returns the stored value, with no checks or conversion of any kind.
 */
package com.garmetix.bayan.model;

/**
 * The texts of the menu's sections, as parsed from the server's reply.
 */
public class MenuModel {
    /**
     * All nine start null, so a getter returns null for any text whose setter has not run;
     * headings and details pair up by number from One to Four, and about_us has a setter but no
     * getter here.
     */
    private String about_us, headingOne, detailOne, headingTwo, detailTwo, headingThree, detailThree, headingFour, detailFour;

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getHeadingOne() {
        return headingOne;
    }

    public void setHeadingOne(String headingOne) {
        this.headingOne = headingOne;
    }

    public String getDetailOne() {
        return detailOne;
    }

    public void setDetailOne(String detailOne) {
        this.detailOne = detailOne;
    }

    public String getHeadingTwo() {
        return headingTwo;
    }

    public void setHeadingTwo(String headingTwo) {
        this.headingTwo = headingTwo;
    }

    public String getDetailTwo() {
        return detailTwo;
    }

    public void setDetailTwo(String detailTwo) {
        this.detailTwo = detailTwo;
    }

    public String getHeadingThree() {
        return headingThree;
    }

    public void setHeadingThree(String headingThree) {
        this.headingThree = headingThree;
    }

    public String getDetailThree() {
        return detailThree;
    }

    public void setDetailThree(String detailThree) {
        this.detailThree = detailThree;
    }

    public String getHeadingFour() {
        return headingFour;
    }

    public void setHeadingFour(String headingFour) {
        this.headingFour = headingFour;
    }

    public String getDetailFour() {
        return detailFour;
    }

    public void setDetailFour(String detailFour) {
        this.detailFour = detailFour;
    }
}
