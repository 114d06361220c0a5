/*
 * Shared state and helpers for the destination section of the multi-copy and multi-move dialogs. A
 * list of ProjectWrapper entries backs ProjectsComboBoxModel, which reads the list live on each
 * call. Because the model is an inner class, it sees the enclosing instance's list. Wrapper gives
 * a common way to get the model item behind a list entry, which getWrapper uses to choose an entry
 * matching a given item.
 */
package com.eviware.soapui.impl.actions.multi;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;

/**
 * Base class for destination panel for MultiCopy/MultiMove actions dialog 
 */
public class MultiDestinationPanelBase {

	protected static final ImageIcon PROJECT_ICON = UISupport.createImageIcon("/project.png");
	protected static final int ZERO_OFFSET = 0;
	protected static final int DESTINATION_ROW_VERTICAL_OFFSET = 5;
	protected static final int DESTINATION_ROW_TEXT_OFFSET = 3;

	protected static final int DESTINATION_TEXT_PREFERRED_TEXT_WIDTH = 80;
	protected static final int DESTINATION_TEXT_PREFERRED_TEXT_HEIGHT = 10;
	
	protected JComboBox projectsComboBox;
	protected List<ProjectWrapper> projectsList;
	{
		// The instance initializer runs before any constructor body, so the list is never null
		// when subclasses fill it.
		projectsList = new ArrayList<ProjectWrapper>();
	}
	
	/**
	 * Returns the first item of the list, or null when the list is null or empty.
	 */
	protected <T extends ModelItem> ModelItem getSomeModelItemAsBase(List<T> selectedModelItems) {
		ModelItem firstModelItem = null;

		if (selectedModelItems != null && !selectedModelItems.isEmpty()) {
			firstModelItem = selectedModelItems.get(0);
		}

		return firstModelItem;
	}

	/**
	 * Picks the wrapper whose base item equals the given item and falls back to the first wrapper.
	 * With wrappers for A and B, item B returns B's wrapper, while item C or a null item returns
	 * A's wrapper. A null or empty list returns null.
	 */
	protected Wrapper getWrapper(List<Wrapper> wrapperItems, ModelItem item) {
		if (wrapperItems != null && !wrapperItems.isEmpty()) {
			
			Wrapper resultWrapper = wrapperItems.get(0);

			if (item == null) {
				return resultWrapper;
			}

			for (Wrapper currentWrapper : wrapperItems) {
				if (currentWrapper != null && item.equals(currentWrapper.getBaseItem())) {
					resultWrapper = currentWrapper;
					break;
				}
			}

			return resultWrapper;
		}

		return null;
	}

	protected List getProjectsList() {
		return projectsList;
	}

	public interface Wrapper {
		public ModelItem getBaseItem();
	}

	public class ProjectWrapper implements Wrapper {
		protected WsdlProject project;

		public ProjectWrapper(WsdlProject baseProject) {
			this.project = baseProject;
		}

		public WsdlProject getBaseProject() {
			return project;
		}

		@Override
		public String toString() {
			// A wrapper with a null project is the entry shown as "<Create New>".
			return project == null ? "<Create New>" : project.getName();
		}

		@Override
		public ModelItem getBaseItem() {
			return getBaseProject();
		}
	}

	public class ProjectsComboBoxModel extends AbstractListModel implements ComboBoxModel {
		private ProjectWrapper selectedProject = null;

		@Override
		public Object getSelectedItem() {
			return selectedProject;
		}

		@Override
		public void setSelectedItem(Object anItem) {
			// The cast means only ProjectWrapper values or null can be selected. Any other type
			// throws ClassCastException.
			selectedProject = (ProjectWrapper) anItem;
		}

		@Override
		public int getSize() {
			return projectsList.size();
		}

		@Override
		public Object getElementAt(int index) {
			return projectsList.get(index);
		}
	}

}
