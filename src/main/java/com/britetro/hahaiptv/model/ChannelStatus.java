/*
 * Holds one item's saved state: its entity id, position, favorite and lock flags, and origin. Only
 * the two flags have setters, so a toggle changes an existing object while the other values stay
 * as constructed.
 */
package com.britetro.hahaiptv.model;

public class ChannelStatus {
    private int id;
    private String entityId;
    private int itemOrder;
    private boolean isFavorite;
    private boolean isLocked;
    private int origin;

    public ChannelStatus(int id, String entityId, int itemOrder, boolean isFavorite, boolean isLocked, int origin) {
        this.id = id;
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }

    /**
     * Without an id argument, id keeps Java's default of 0, so getId() returns 0 for objects built
     * this way.
     */
    public ChannelStatus(String entityId, int itemOrder, boolean isFavorite, boolean isLocked, int origin) {
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }

    public int getId() {
        return id;
    }

    public String getEntityId() {
        return entityId;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public int getOrigin() {
        return origin;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }
}
