package com.zenlaro.client.common.view.decoration;

/**
 * Spacing between the cells of a grid, as GridSpacingItemDecoration lays it out.
 */
public class GridItemDecoration extends GridSpacingItemDecoration {
}
