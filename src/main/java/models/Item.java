package models;

/** One entry (a status picture or video) of the status saver's grid (app.async.GridFragment). */
public final class Item {
}
