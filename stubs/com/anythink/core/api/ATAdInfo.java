package com.anythink.core.api;

/**
 * Stand-in for TopOn's ad information (see ATSDK), which the game reads nothing from.
 */
public class ATAdInfo {
}
