/*
 * Callbacks the presenter uses on the statistics screen, on top of the load, content and error
 * contract: replacing the exit-member list, changing a record's repeal flag, a conditional reload
 * and the switch state.
 */
package com.zenlaro.client.feature.main.content.statistics.all.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll;

public interface StatisticsAllView extends MvpLceView<StatisticsAll> {

		void updateExitMembers(ComplaintExit dataList);

		void markUnrepealed(Exit exit);

		void reloadExitMembers(boolean delayed);

		void markRepealed(Exit exit);

		void setEditable(boolean editable);
}
