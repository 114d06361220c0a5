/*
 * Accumulates labels for an AdvicePanel in call order, each paired with a LabelConstraint that
 * decides whether the row ends after it. Plain labels use the label font, while action labels are
 * made through ActionLabelBuilder with the semi-bold font and the link color. The shorter
 * withActionLabel overloads pass null text or icons and the DEFAULT constraint to the full ones.
 * The String-id overloads wrap a registry action that is looked up only at click time. build()
 * passes this builder, and with it the same list, to the panel.
 */
package com.welvitro.soapui.ui.components.emptystatepanel.advicepanel;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.emptystatepanel.EmptyStateStyle;
import com.welvitro.soapui.ui.components.emptystatepanel.actionlabel.ActionLabelBuilder;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AdvicePanelBuilder {

    /**
     * The panel keeps this same list and lays it out only in its constructor, so entries added
     * after build() do not appear in a panel that has already been built.
     */
    private final List<AdvicePanelEntry> containingLabels = new ArrayList<>();
    private Color background;

    public AdvicePanelBuilder withConstrainedLabel(String text, LabelConstraint labelConstraint){
        JLabel textLabel = new JLabel(text);
        textLabel.setFont(EmptyStateStyle.LABEL_FONT);
        containingLabels.add(new AdvicePanelEntry(textLabel, labelConstraint));
        return this;
    }

    public AdvicePanelBuilder withLabel(String text){
        return withConstrainedLabel(text, LabelConstraint.DEFAULT);
    }

    /**
     * Gives an icon-only link: the text is null, so only the icon and the hovered icon show.
     */
    public AdvicePanelBuilder withActionLabel(AbstractAction action, Icon icon, Icon hoverIcon){
        return withActionLabel(action, null, icon, hoverIcon, LabelConstraint.DEFAULT);
    }

    public AdvicePanelBuilder withActionLabel(AbstractAction action, String text){
        return withActionLabel(action, text, null, null, LabelConstraint.DEFAULT);
    }

    public AdvicePanelBuilder withActionLabel(String actionId, String text){
        return withActionLabel(actionId, text, null);
    }

    public AdvicePanelBuilder withActionLabel(String actionId, String text, @Nullable Project project) {
        return withActionLabel(actionId, text, null, null, LabelConstraint.DEFAULT, project);
    }

    public AdvicePanelBuilder withActionLabel(AbstractAction action, @Nullable String text, @Nullable Icon icon, @Nullable Icon hoveredIcon, LabelConstraint labelConstraint){
        containingLabels.add(new AdvicePanelEntry(new ActionLabelBuilder()
                .withAction(action)
                .withFont(EmptyStateStyle.SEMI_BOLD_FONT)
                .withColor(GlobalStyles.Button.EXTERNAL_LINK_COLOR)
                .withText(text)
                .withIcon(icon)
                .withHoveredIcon(hoveredIcon)
                .build(), labelConstraint));

        return this;
    }
    
    /**
     * With no call, the background stays null and the panel keeps its default background.
     */
    public AdvicePanelBuilder withBackground(Color color){
        this.background = color;
        return this;
    }

    public AdvicePanelBuilder withActionLabel(String actionId, @Nullable String text, @Nullable Icon icon, @Nullable Icon hoveredIcon, LabelConstraint labelConstraint, @Nullable Project project) {
        containingLabels.add(new AdvicePanelEntry(new ActionLabelBuilder()
                .withAction(new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // This is resolved on each click, not when the label is built: the action
                        // with this id is fetched from the registry and performed on the given
                        // project, or on the workspace when project is null.
                        ModelItem modelItem = project == null ? ApplicationEnvironment.getWorkspace() : project;
                        Registries.getActionRegistry().getAction(actionId).perform(modelItem, null);
                    }
                })
                .withFont(EmptyStateStyle.SEMI_BOLD_FONT)
                .withColor(GlobalStyles.Button.EXTERNAL_LINK_COLOR)
                .withText(text)
                .withIcon(icon)
                .withHoveredIcon(hoveredIcon)
                .build(), labelConstraint));
        return this;
    }

    public List<AdvicePanelEntry> getContainingLabels() {
        return containingLabels;
    }

    public Color getBackground(){
        return background;
    }

    public JPanel build(){
        return new AdvicePanel(this);
    }
}
