/*
 * A Screen that carries one FlowchartTask. The task is stored and returned as given, with no
 * checks, and stays null until setFlowchart runs.
 */
package com.zallanor.child.seven.twelve.model.screen;

import com.zallanor.child.seven.twelve.model.FlowchartTask;

/**
 * Screen subclass dealing with flow chart questions
 * 
 *
 */
public class FlowchartScreen extends Screen {
	private FlowchartTask mChart;

	public void setFlowchart(FlowchartTask chart) {
		mChart = chart;
	}

	public FlowchartTask getFlowchart() {
		return mChart;
	}

}
