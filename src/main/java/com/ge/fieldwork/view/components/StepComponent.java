/*
 * Builds a collapsible form section whose header toggles a child container. A header tap flips
 * between contracting (hide children, right arrow) and expanding (show children, down arrow), then
 * notifies StepOnClickCallBack. The callback therefore sees the new state through isStepExpanded.
 * A question number (starting at 1) and an id are stored for callers; nothing in this class reads
 * them.
 */
package com.ge.fieldwork.view.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ComponentStepBinding;

public class StepComponent {
    private ComponentStepBinding binding;
    /**
     * Starts true. contractStepComponent and expandStepComponent keep it in step with the child
     * container's visibility.
     */
    private boolean isStepExpanded = true;
    private StepOnClickCallBack stepOnClickCallBack;
    private Context context;
    private int questionNo;
    private String questionId;

    public StepComponent(ViewGroup parent, StepOnClickCallBack stepOnClickCallBack) {
        this.stepOnClickCallBack = stepOnClickCallBack;
        init(parent);
    }

    private void init(ViewGroup parent) {
        // Numbering starts at 1 before the view is built.
        questionNo = 1;
        this.context = parent.getContext();
        bindView(parent);
        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.stepName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses the opposite of the current state, so repeated taps alternate between
                // contracted and expanded.
                if (isStepExpanded)
                    contractStepComponent();
                else
                    expandStepComponent();
                // Runs after the toggle, so the callback observes the updated expanded state.
                stepOnClickCallBack.onClick();
            }
        });
    }

    private void bindView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.component_step, parent, true);
    }

    /**
     * Sets the flag before hiding, and collapses the whole child container with GONE.
     */
    public void contractStepComponent() {
        isStepExpanded = false;
        binding.stepChildContainer.setVisibility(View.GONE);
        binding.stepCollapase.setImageDrawable(context.getDrawable(R.drawable.ic_right_arrow_black));
    }

    public void expandStepComponent() {
        binding.stepCollapase.setImageDrawable(context.getDrawable(R.drawable.ic_down_arrow_1));
        binding.stepChildContainer.setVisibility(View.VISIBLE);
        isStepExpanded = true;
    }

    public void setStepName(String stepName) {
        binding.stepName.setText(stepName);
    }

    /**
     * Views added to this container are the ones that contracting hides.
     */
    public ViewGroup getLinearLayout() {
        return binding.stepChildContainer;
    }

    public ViewGroup getStepContainer() {
        return binding.stepContainer;
    }

    public interface StepOnClickCallBack {
        void onClick();
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean isStepExpanded() {
        return isStepExpanded;
    }
}
