// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting.interfaces.datasets.IBarDataSet): the type of a bar chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
