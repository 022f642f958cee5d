package com.zenlaro.client.common.view.decoration;

/**
 * Spacing between the cards of a list, as DividerItemDecoration lays it out.
 */
public class ListDividerDecoration extends DividerItemDecoration {
}
