package com.britevex.iseek.models;

/**
 * A menu entry of a restaurant; RestaurantDetailsActivity only declares a list of them.
 */
public class Menu {
}
