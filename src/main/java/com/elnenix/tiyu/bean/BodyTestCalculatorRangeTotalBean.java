/*
 * Gathers every BodyTestCalculatorRangeBean list the calculator uses into one object, one list per
 * field. The field names follow a pattern: a man or woman prefix, then 12, 34 or jia, then an item
 * suffix. The exceptions are one bmi list per prefix and a single arraytotalScore list. Each list
 * is public and has a plain getter and setter. No list is created here, so each stays null until
 * assigned, and callers must check before iterating.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * 体测计算器下拉框Bean  全部
 */
public class BodyTestCalculatorRangeTotalBean {

    /**
     * This is the only field with neither a man or woman prefix nor a 12, 34 or jia part, so it
     * has no per-group counterpart in this class.
     */
    public List<BodyTestCalculatorRangeBean> arraytotalScore;
    /**
     * The man12 group holds six lists with the suffixes 1000, 50, fhl, ldty, ytxs and zwtqq. The
     * man34 group below repeats exactly these six suffixes.
     */
    public List<BodyTestCalculatorRangeBean> man12Array1000;
    public List<BodyTestCalculatorRangeBean> man12Array50;
    public List<BodyTestCalculatorRangeBean> man12Arrayfhl;
    public List<BodyTestCalculatorRangeBean> man12Arrayldty;
    public List<BodyTestCalculatorRangeBean> man12Arrayytxs;
    public List<BodyTestCalculatorRangeBean> man12Arrayzwtqq;
    /**
     * The man34 group has the same six suffixes as man12, so each list in one group has a
     * same-named partner in the other.
     */
    public List<BodyTestCalculatorRangeBean> man34Array1000;
    public List<BodyTestCalculatorRangeBean> man34Array50;
    public List<BodyTestCalculatorRangeBean> man34Arrayfhl;
    public List<BodyTestCalculatorRangeBean> man34Arrayldty;
    public List<BodyTestCalculatorRangeBean> man34Arrayytxs;
    public List<BodyTestCalculatorRangeBean> man34Arrayzwtqq;
    /**
     * manArraybmi has no 12, 34 or jia part. Its only counterpart is womanArraybmi.
     */
    public List<BodyTestCalculatorRangeBean> manArraybmi;
    /**
     * The manjia group holds just two lists, 1000 and ytxs, a subset of the man12 and man34
     * suffixes. There is no manjia list for 50, fhl, ldty or zwtqq.
     */
    public List<BodyTestCalculatorRangeBean> manjiaArray1000;
    public List<BodyTestCalculatorRangeBean> manjiaArrayytxs;
    /**
     * The woman12 group holds six lists. It shares 50, fhl, ldty and zwtqq with the man groups,
     * but has 800 where they have 1000 and ywqz where they have ytxs.
     */
    public List<BodyTestCalculatorRangeBean> woman12Array50;
    public List<BodyTestCalculatorRangeBean> woman12Array800;
    public List<BodyTestCalculatorRangeBean> woman12Arrayfhl;
    public List<BodyTestCalculatorRangeBean> woman12Arrayldty;
    public List<BodyTestCalculatorRangeBean> woman12Arrayywqz;
    public List<BodyTestCalculatorRangeBean> woman12Arrayzwtqq;
    /**
     * The woman34 group has the same six suffixes as woman12.
     */
    public List<BodyTestCalculatorRangeBean> woman34Array50;
    public List<BodyTestCalculatorRangeBean> woman34Array800;
    public List<BodyTestCalculatorRangeBean> woman34Arrayfhl;
    public List<BodyTestCalculatorRangeBean> woman34Arrayldty;
    public List<BodyTestCalculatorRangeBean> woman34Arrayywqz;
    public List<BodyTestCalculatorRangeBean> woman34Arrayzwtqq;
    /**
     * This is the woman-prefixed counterpart of manArraybmi.
     */
    public List<BodyTestCalculatorRangeBean> womanArraybmi;
    /**
     * The womanjia group holds two lists, 800 and ywqz, in the same way that manjia holds 1000 and
     * ytxs.
     */
    public List<BodyTestCalculatorRangeBean> womanjiaArray800;
    public List<BodyTestCalculatorRangeBean> womanjiaArrayywqz;

    /**
     * Each getter returns the stored reference itself, so a caller that edits the returned list
     * changes the list held here. A getter returns null if its field was never assigned.
     */
    public List<BodyTestCalculatorRangeBean> getArraytotalScore() {
        return arraytotalScore;
    }

    public List<BodyTestCalculatorRangeBean> getMan12Array1000() {
        return man12Array1000;
    }

    public List<BodyTestCalculatorRangeBean> getMan12Array50() {
        return man12Array50;
    }

    public List<BodyTestCalculatorRangeBean> getMan12Arrayfhl() {
        return man12Arrayfhl;
    }

    public List<BodyTestCalculatorRangeBean> getMan12Arrayldty() {
        return man12Arrayldty;
    }

    public List<BodyTestCalculatorRangeBean> getMan12Arrayytxs() {
        return man12Arrayytxs;
    }

    public List<BodyTestCalculatorRangeBean> getMan12Arrayzwtqq() {
        return man12Arrayzwtqq;
    }

    public List<BodyTestCalculatorRangeBean> getMan34Array1000() {
        return man34Array1000;
    }

    public List<BodyTestCalculatorRangeBean> getMan34Array50() {
        return man34Array50;
    }

    public List<BodyTestCalculatorRangeBean> getMan34Arrayfhl() {
        return man34Arrayfhl;
    }

    public List<BodyTestCalculatorRangeBean> getMan34Arrayldty() {
        return man34Arrayldty;
    }

    public List<BodyTestCalculatorRangeBean> getMan34Arrayytxs() {
        return man34Arrayytxs;
    }

    public List<BodyTestCalculatorRangeBean> getMan34Arrayzwtqq() {
        return man34Arrayzwtqq;
    }

    public List<BodyTestCalculatorRangeBean> getManArraybmi() {
        return manArraybmi;
    }

    public List<BodyTestCalculatorRangeBean> getManjiaArray1000() {
        return manjiaArray1000;
    }

    public List<BodyTestCalculatorRangeBean> getManjiaArrayytxs() {
        return manjiaArrayytxs;
    }

    public List<BodyTestCalculatorRangeBean> getWoman12Array50() {
        return woman12Array50;
    }

    public List<BodyTestCalculatorRangeBean> getWoman12Array800() {
        return woman12Array800;
    }

    public List<BodyTestCalculatorRangeBean> getWoman12Arrayfhl() {
        return woman12Arrayfhl;
    }

    public List<BodyTestCalculatorRangeBean> getWoman12Arrayldty() {
        return woman12Arrayldty;
    }

    public List<BodyTestCalculatorRangeBean> getWoman12Arrayywqz() {
        return woman12Arrayywqz;
    }

    public List<BodyTestCalculatorRangeBean> getWoman12Arrayzwtqq() {
        return woman12Arrayzwtqq;
    }

    public List<BodyTestCalculatorRangeBean> getWoman34Array50() {
        return woman34Array50;
    }

    public List<BodyTestCalculatorRangeBean> getWoman34Array800() {
        return woman34Array800;
    }

    public List<BodyTestCalculatorRangeBean> getWoman34Arrayfhl() {
        return woman34Arrayfhl;
    }

    public List<BodyTestCalculatorRangeBean> getWoman34Arrayldty() {
        return woman34Arrayldty;
    }

    public List<BodyTestCalculatorRangeBean> getWoman34Arrayywqz() {
        return woman34Arrayywqz;
    }

    public List<BodyTestCalculatorRangeBean> getWoman34Arrayzwtqq() {
        return woman34Arrayzwtqq;
    }

    public List<BodyTestCalculatorRangeBean> getWomanArraybmi() {
        return womanArraybmi;
    }

    public List<BodyTestCalculatorRangeBean> getWomanjiaArray800() {
        return womanjiaArray800;
    }

    public List<BodyTestCalculatorRangeBean> getWomanjiaArrayywqz() {
        return womanjiaArrayywqz;
    }

    /**
     * The setters come after all the getters, in the same field order. Each one replaces its field
     * with the given reference, null included, without copying, so later changes to the caller's
     * list show up through this object.
     */
    public void setArraytotalScore(List<BodyTestCalculatorRangeBean> arraytotalScore) {
        this.arraytotalScore = arraytotalScore;
    }

    public void setMan12Array1000(List<BodyTestCalculatorRangeBean> man12Array1000) {
        this.man12Array1000 = man12Array1000;
    }

    public void setMan12Array50(List<BodyTestCalculatorRangeBean> man12Array50) {
        this.man12Array50 = man12Array50;
    }

    public void setMan12Arrayfhl(List<BodyTestCalculatorRangeBean> man12Arrayfhl) {
        this.man12Arrayfhl = man12Arrayfhl;
    }

    public void setMan12Arrayldty(List<BodyTestCalculatorRangeBean> man12Arrayldty) {
        this.man12Arrayldty = man12Arrayldty;
    }

    public void setMan12Arrayytxs(List<BodyTestCalculatorRangeBean> man12Arrayytxs) {
        this.man12Arrayytxs = man12Arrayytxs;
    }

    public void setMan12Arrayzwtqq(List<BodyTestCalculatorRangeBean> man12Arrayzwtqq) {
        this.man12Arrayzwtqq = man12Arrayzwtqq;
    }

    /**
     * Each setter writes only its own field. Setting a man34 list leaves the matching man12 and
     * manjia lists unchanged.
     */
    public void setMan34Array1000(List<BodyTestCalculatorRangeBean> man34Array1000) {
        this.man34Array1000 = man34Array1000;
    }

    public void setMan34Array50(List<BodyTestCalculatorRangeBean> man34Array50) {
        this.man34Array50 = man34Array50;
    }

    public void setMan34Arrayfhl(List<BodyTestCalculatorRangeBean> man34Arrayfhl) {
        this.man34Arrayfhl = man34Arrayfhl;
    }

    public void setMan34Arrayldty(List<BodyTestCalculatorRangeBean> man34Arrayldty) {
        this.man34Arrayldty = man34Arrayldty;
    }

    public void setMan34Arrayytxs(List<BodyTestCalculatorRangeBean> man34Arrayytxs) {
        this.man34Arrayytxs = man34Arrayytxs;
    }

    public void setMan34Arrayzwtqq(List<BodyTestCalculatorRangeBean> man34Arrayzwtqq) {
        this.man34Arrayzwtqq = man34Arrayzwtqq;
    }

    /**
     * manArraybmi and womanArraybmi are independent references. If a caller passes the same list
     * to both setters, both fields point at that one list.
     */
    public void setManArraybmi(List<BodyTestCalculatorRangeBean> manArraybmi) {
        this.manArraybmi = manArraybmi;
    }

    public void setManjiaArray1000(List<BodyTestCalculatorRangeBean> manjiaArray1000) {
        this.manjiaArray1000 = manjiaArray1000;
    }

    public void setManjiaArrayytxs(List<BodyTestCalculatorRangeBean> manjiaArrayytxs) {
        this.manjiaArrayytxs = manjiaArrayytxs;
    }

    public void setWoman12Array50(List<BodyTestCalculatorRangeBean> woman12Array50) {
        this.woman12Array50 = woman12Array50;
    }

    public void setWoman12Array800(List<BodyTestCalculatorRangeBean> woman12Array800) {
        this.woman12Array800 = woman12Array800;
    }

    public void setWoman12Arrayfhl(List<BodyTestCalculatorRangeBean> woman12Arrayfhl) {
        this.woman12Arrayfhl = woman12Arrayfhl;
    }

    public void setWoman12Arrayldty(List<BodyTestCalculatorRangeBean> woman12Arrayldty) {
        this.woman12Arrayldty = woman12Arrayldty;
    }

    public void setWoman12Arrayywqz(List<BodyTestCalculatorRangeBean> woman12Arrayywqz) {
        this.woman12Arrayywqz = woman12Arrayywqz;
    }

    public void setWoman12Arrayzwtqq(List<BodyTestCalculatorRangeBean> woman12Arrayzwtqq) {
        this.woman12Arrayzwtqq = woman12Arrayzwtqq;
    }

    public void setWoman34Array50(List<BodyTestCalculatorRangeBean> woman34Array50) {
        this.woman34Array50 = woman34Array50;
    }

    public void setWoman34Array800(List<BodyTestCalculatorRangeBean> woman34Array800) {
        this.woman34Array800 = woman34Array800;
    }

    public void setWoman34Arrayfhl(List<BodyTestCalculatorRangeBean> woman34Arrayfhl) {
        this.woman34Arrayfhl = woman34Arrayfhl;
    }

    public void setWoman34Arrayldty(List<BodyTestCalculatorRangeBean> woman34Arrayldty) {
        this.woman34Arrayldty = woman34Arrayldty;
    }

    public void setWoman34Arrayywqz(List<BodyTestCalculatorRangeBean> woman34Arrayywqz) {
        this.woman34Arrayywqz = woman34Arrayywqz;
    }

    public void setWoman34Arrayzwtqq(List<BodyTestCalculatorRangeBean> woman34Arrayzwtqq) {
        this.woman34Arrayzwtqq = woman34Arrayzwtqq;
    }

    public void setWomanArraybmi(List<BodyTestCalculatorRangeBean> womanArraybmi) {
        this.womanArraybmi = womanArraybmi;
    }

    public void setWomanjiaArray800(List<BodyTestCalculatorRangeBean> womanjiaArray800) {
        this.womanjiaArray800 = womanjiaArray800;
    }

    /**
     * The class declares no constructor or other method, so the 31 lists are filled only through
     * these setters or by direct field writes.
     */
    public void setWomanjiaArrayywqz(List<BodyTestCalculatorRangeBean> womanjiaArrayywqz) {
        this.womanjiaArrayywqz = womanjiaArrayywqz;
    }

}
