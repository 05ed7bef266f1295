/*
 * Builds a numbered flowchart from a FlowchartScreen. onCreateView inflates the container and
 * appends one row per item, in list order. Each row gets its 1-based number and its title, and its
 * rich text is drawn by the host ScreenContentActivity's renderer. The screen must be a
 * FlowchartScreen and the host activity a ScreenContentActivity, or the casts throw.
 */
package com.zallanor.child.seven.twelve;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.zallanor.child.seven.twelve.model.FlowchartTask;
import com.zallanor.child.seven.twelve.model.Flowitem;
import com.zallanor.child.seven.twelve.model.screen.FlowchartScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.List;

@SuppressLint("ValidFragment")
public class FlowchartFragment extends SherlockFragment {
	private Screen mScreenContent;
	private View mFlowchartView;
	private FlowchartTask mFlowchart;

	/**
	 * The screen is passed straight into the constructor, not through arguments, hence the
	 * ValidFragment suppression.
	 */
	public FlowchartFragment(Screen screenContent){
		mScreenContent = screenContent;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mFlowchartView = inflater.inflate(R.layout.flowchart_container, container, false);
		
		mFlowchart = ((FlowchartScreen)mScreenContent).getFlowchart();
		
		ViewGroup itemHolder = (ViewGroup) mFlowchartView.findViewById(R.id.flowchart_container);

		// A null items list would throw in the loop below.
		List<Flowitem>flowchartItems = mFlowchart.getItems();

		for(int i = 0; i < flowchartItems.size(); i++){
			Flowitem flowitem = flowchartItems.get(i);
			addFlowChartItem(flowitem, i , itemHolder, inflater);			
		}
		return mFlowchartView;
	}
	
	private void addFlowChartItem(Flowitem flowitem, int itemNumber, ViewGroup itemHolder, LayoutInflater inflater){
		View flowChartItem = inflater.inflate(R.layout.flowchart_item, null);
		TextView number = (TextView) flowChartItem.findViewById(R.id.flowchart_item_number);
		// Numbers start at one, so index 0 shows "1".
		number.setText(Integer.toString(itemNumber+1));

		TextView title = (TextView) flowChartItem.findViewById(R.id.flowchart_item_title);
		title.setText(flowitem.getTitle());
		
		((ScreenContentActivity) getActivity()).richTextRenderer.renderRichTextItems(flowitem.getText(), (ViewGroup)flowChartItem);
		itemHolder.addView(flowChartItem);
	}
}
