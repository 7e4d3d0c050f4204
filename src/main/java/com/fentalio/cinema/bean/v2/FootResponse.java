package com.fentalio.cinema.bean.v2;

import java.util.List;

/**
 * List reply of the foot-bath endpoints. deck_version is the clock board version the list was
 * read at.
 */
public class FootResponse<T> {

    private List<T> list;

    private String deck_version;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getDeck_version() {
        return deck_version;
    }

    public void setDeck_version(String deck_version) {
        this.deck_version = deck_version;
    }
}
