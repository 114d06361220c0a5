/*
 * Implements an assertion that owns an ordered list of child assertions and combines their
 * statuses with AND or OR logic. The children live in two parallel forms: XML entries inside the
 * group's AssertionGroupConfig and live WsdlMessageAssertion objects in selectedAssertions, kept
 * at matching positions. Grouping, moving, inserting, cloning, removing and ungrouping all update
 * both forms, then tell AssertionGroupDataListeners and property listeners. Grouping copies an
 * assertion's config into the group, builds a fresh object from that copy and drops the original
 * from the assertable; ungrouping clones children back to the assertable. The assert methods run
 * every child and reduce the results through calculatingStatus. The constructor and updateConfig
 * must set up the config before any other call, since every other method uses
 * assertionGroupConfig.
 */
package com.eviware.soapui.impl.wsdl.teststeps.assertions.basic;

import com.eviware.soapui.config.AssertionGroupConfig;
import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.multiconfiguration.AssertionResultsSupport;
import com.eviware.soapui.impl.multiconfiguration.MultipleMessagesAssertionResult;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContext;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;
import com.eviware.soapui.model.testsuite.MultipleMessageStatisticsAggregator;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.soapui.ui.assertions.CreateOrEditAssertionGroupDialog;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.swing.ImageIcon;

import org.apache.xmlbeans.XmlObject;

/**
 * Appears as a single entry in its assertable's assertion list, and its own status is derived
 * entirely from the children it holds.
 */
public class AssertionGroup extends WsdlMessageAssertion {

    public static final String ID = "AssertionGroup";
    public static final String LABEL = "Assertion Group";
    /**
     * Property name fired by setGroupLogic with the old and new GroupLogic. It is prefixed with
     * the TestAssertion class name so it stays apart from short property names.
     */
    public static final String LOGIC_PROPERTY = TestAssertion.class.getName() + "@logic";
    public static final String NAME_PROPERTY = TestAssertion.class.getName() + "@name";


    /**
     * Mirrors the group logic string stored in assertionGroupConfig; setGroupLogic changes both
     * together.
     */
    private GroupLogic groupLogic;
    /**
     * Live children, at the same positions as the config's selected-assertion entries;
     * moveAssertion and the removal methods depend on index i meaning the same child in both.
     */
    private List<TestAssertion> selectedAssertions = new ArrayList<>();
    /**
     * True when a configuration element already existed at initialization, false when a new one
     * with default logic was created.
     */
    private boolean isConfigured;
    private AssertionGroupConfig assertionGroupConfig;
    private final List<AssertionGroupDataListener> assertionGroupDataListeners = new ArrayList<>();

    /**
     * One shared listener instance is attached to every child so the same object can later be
     * passed to removePropertyChangeListener to detach it.
     */
    private final PropertyChangeListener selectedAssertionPropertyChangeListener = new SelectedAssertionPropertyChangeListener();

    /**
     * Either loads an existing configuration, rebuilding one child object per stored entry, or
     * creates a fresh element with AND logic. The else branch leaves selectedAssertions as it is,
     * which is empty on construction and cleared beforehand by updateConfig.
     */
    private void initializeAssertionGroupConfig() {
        isConfigured = getConfig().getConfiguration() != null;
        if (isConfigured) {
            // XMLBeans changeType gives a typed AssertionGroupConfig view of the generic
            // configuration element, so group fields can be read and written on it.
            assertionGroupConfig = (AssertionGroupConfig) getConfig().getConfiguration().changeType(AssertionGroupConfig.type);
            selectedAssertions = buildSelectedAssertions();
            // Enum.valueOf throws IllegalArgumentException for a stored string other than AND or
            // OR, and NullPointerException if the stored value is null.
            groupLogic = GroupLogic.valueOf(assertionGroupConfig.getGroupLogic());
        } else {
            assertionGroupConfig = (AssertionGroupConfig) getConfig().addNewConfiguration().changeType(AssertionGroupConfig.type);
            assertionGroupConfig.setGroupLogic(GroupLogic.AND.toString());
            groupLogic = GroupLogic.AND;
        }
    }

    /**
     * The group config has to be initialized here, before any other method runs, because almost
     * every member reads assertionGroupConfig.
     */
    public AssertionGroup(TestAssertionConfig assertionConfig, Assertable assertable) {
        super(assertionConfig, assertable, true, true, true, true);
        initializeAssertionGroupConfig();
    }

    /**
     * The group's status comes from the overridden assertResponse, assertRequest and
     * assertProperty methods below, which evaluate the children; this hook itself just returns
     * null.
     */
    @Override
    protected String internalAssertResponse(MessageExchange messageExchange, SubmitContext context) throws AssertionException {
        return null;
    }

    /**
     * Opens the dialog in edit mode, where the current children are compared with the new
     * selection.
     */
    @Override
    public boolean configure() {
        return configure(true);
    }

    /**
     * Shows the group dialog and applies the result only when it is approved, returning true in
     * that case and false otherwise. In edit mode only the difference is applied, so children kept
     * in the selection keep their objects and state. Example: old [A, B] and new [B, C] ungroups A
     * back to the assertable and groups C, leaving B untouched. In create mode every selected
     * assertion is grouped.
     */
    public boolean configure(boolean editMode) {
        List<TestAssertion> oldSelectedAssertions = getSelectedAssertions();
        String oldName = getName();
        // A copy is needed because assertionGroupConfig is changed in place; the copy supplies the
        // old value for the configuration event fired at the end.
        AssertionGroupConfig oldConfig = (AssertionGroupConfig) assertionGroupConfig.copy();
        CreateOrEditAssertionGroupDialog dialog = new CreateOrEditAssertionGroupDialog(this, getAssertable().getAssertionList(), editMode);
        UISupport.showDialog(dialog);
        if (dialog.isApproved()) {
            List<TestAssertion> newSelectedAssertions = dialog.getSelectedAssertions();
            if (editMode) {
                List<TestAssertion> assertionsToUngroup = oldSelectedAssertions.stream()
                        .filter(x -> !newSelectedAssertions.contains(x))
                        .collect(Collectors.toList());
                ungroupAssertions(assertionsToUngroup);
                List<TestAssertion> assertionsToGroup = newSelectedAssertions.stream()
                        .filter(x -> !oldSelectedAssertions.contains(x))
                        .collect(Collectors.toList());
                groupAssertions(assertionsToGroup);
            } else {
                groupAssertions(newSelectedAssertions);
            }
            String newName = dialog.getGroupName();
            // Rename only when the name actually changed; createName may then add a number to
            // avoid a clash with a sibling.
            if (!oldName.equals(newName)){
                setName(createName(newName));
            }
            GroupLogic newLogic = dialog.getGroupLogic();
            setGroupLogic(newLogic);
            // Fired once, after grouping, ungrouping, renaming and logic changes are all done, so
            // listeners see the final config.
            notifyPropertyChanged(TestAssertion.CONFIGURATION_PROPERTY,oldConfig, assertionGroupConfig);
            return true;
        }
        return false;
    }

    /**
     * Checks uniqueness among this group's siblings: the parent group's children if this group is
     * nested, otherwise the assertable's list. On a clash it removes this group from the candidate
     * list, so its own current name is not counted, and lets ModelItemNamer add a numeric suffix.
     */
    private String createName(String baseName) {
        List<TestAssertion> assertions;
        if (isGroupedAssertion()) {
            assertions = getAssertionGroup().getSelectedAssertions();
        } else {
            assertions = getAssertable().getAssertionList();
        }
        if (ModelItemNamer.isUnique(baseName, assertions)) {
            return baseName;
        } else {
            assertions.remove(this);
            return ModelItemNamer.createName(baseName, assertions, ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND);
        }
    }

    /**
     * Each assertion's config is copied into a new entry at the end of the group config, and a new
     * object is built from that entry. The new object carries over status, errors and statistics,
     * is linked to this group and gets the shared listener. The original is then removed from the
     * assertable, so listeners receive the new objects, not the ones passed in. An empty list
     * returns at once without an event.
     */
    private void groupAssertions(List<TestAssertion> assertions) {
        if (assertions.isEmpty()) return;
        List<TestAssertion> addedAssertions = new ArrayList<>();
        assertions.forEach(assertion -> {
            XmlObject configCopy = ((WsdlMessageAssertion) assertion).getConfig().copy();
            TestAssertionConfig newConfig = assertionGroupConfig.addNewSelectedAssertions();
            newConfig.set(configCopy);
            WsdlMessageAssertion newAssertion = TestAssertionRegistry.getInstance().buildAssertion(newConfig, getAssertable());
            newAssertion.setStatus(assertion.getStatus());
            newAssertion.setErrors(assertion.getErrors());
            newAssertion.setMultipleMessageStatisticsAggregator(assertion.getMultipleMessageStatisticsAggregator());
            newAssertion.setAssertionGroup(this);
            newAssertion.addPropertyChangeListener(selectedAssertionPropertyChangeListener);
            selectedAssertions.add(newAssertion);
            addedAssertions.add(newAssertion);
            // The original is removed only after its config has been copied, because the copy is
            // what the new child is built from.
            getAssertable().removeAssertion(assertion);
        });
        fireAssertionsAddedToGroup(addedAssertions, this);
    }

    /**
     * Moves the child at ix by offset, rebuilding it at the target position in both the config and
     * the list. Moving the first child up or the last one down returns it unchanged with no event.
     * Example: [A, B, C] with ix 1 and offset 1 removes B, giving [A, C], then inserts it at 2,
     * giving [A, C, B]. The returned object replaces the old one, which is released.
     */
    public TestAssertion moveAssertion(int ix, int offset) {
        WsdlMessageAssertion assertion = (WsdlMessageAssertion) selectedAssertions.get(ix);
        if ((ix == 0 && offset == -1) || (ix == selectedAssertions.size() - 1 && offset == 1)) {
            return assertion;
        }
        AssertionGroupConfig oldConfig = (AssertionGroupConfig) assertionGroupConfig.copy();
        TestAssertionConfig conf = assertion.getConfig();
        // The config copy and the state below are captured before the entry is removed, since the
        // removed XML element and released object are not read again.
        XmlObject newXmlObject = conf.copy();
        AssertionStatus status = assertion.getStatus();
        AssertionError[] errors = assertion.getErrors();
        MultipleMessageStatisticsAggregator multipleMessagesStatistic = assertion.getMultipleMessageStatisticsAggregator();
        selectedAssertions.remove(ix);
        assertionGroupConfig.removeSelectedAssertions(ix);
        TestAssertionConfig newConf = assertionGroupConfig.insertNewSelectedAssertions(ix + offset);
        newConf.set(newXmlObject);
        WsdlMessageAssertion newAssertion = TestAssertionRegistry.getInstance().buildAssertion(newConf, getAssertable());
        newAssertion.setStatus(status);
        newAssertion.setErrors(errors);
        newAssertion.setAssertionGroup(this);
        newAssertion.setMultipleMessageStatisticsAggregator(multipleMessagesStatistic);
        // The old object is detached from the shared listener before release, so it no longer
        // forwards configuration changes.
        assertion.removePropertyChangeListener(selectedAssertionPropertyChangeListener);
        assertion.release();
        newAssertion.addPropertyChangeListener(selectedAssertionPropertyChangeListener);
        selectedAssertions.add(ix + offset, newAssertion);
        notifyPropertyChanged(TestAssertion.CONFIGURATION_PROPERTY,oldConfig, assertionGroupConfig);
        fireAssertionMoved(newAssertion, offset, this);
        return newAssertion;
    }

    /**
     * Inserts a copy of the given assertion at index in both the config and the list, carrying
     * over its state. The source assertion is not removed from wherever it lives; the returned
     * object is the group's own child.
     */
    public TestAssertion insertAssertion(TestAssertion assertion, int index) {
        AssertionGroupConfig oldConfig = (AssertionGroupConfig) assertionGroupConfig.copy();
        XmlObject insertedObject = ((WsdlMessageAssertion) assertion).getConfig().copy();
        AssertionStatus status = assertion.getStatus();
        AssertionError[] errors = assertion.getErrors();
        MultipleMessageStatisticsAggregator multipleMessagesStatistic = assertion.getMultipleMessageStatisticsAggregator();
        TestAssertionConfig newConf = assertionGroupConfig.insertNewSelectedAssertions(index);
        newConf.set(insertedObject);
        WsdlMessageAssertion newAssertion = TestAssertionRegistry.getInstance().buildAssertion(newConf, getAssertable());
        newAssertion.setStatus(status);
        newAssertion.setErrors(errors);
        newAssertion.setAssertionGroup(this);
        newAssertion.setMultipleMessageStatisticsAggregator(multipleMessagesStatistic);
        newAssertion.addPropertyChangeListener(selectedAssertionPropertyChangeListener);
        selectedAssertions.add(index, newAssertion);
        notifyPropertyChanged(TestAssertion.CONFIGURATION_PROPERTY, oldConfig, assertionGroupConfig);
        fireAssertionInserted(newAssertion, index, this);
        return newAssertion;
    }

    /**
     * Builds one live child per stored config entry, in stored order, linking each to this group
     * and the shared listener. Status and errors start fresh, since none are stored in the config.
     */
    private List<TestAssertion> buildSelectedAssertions() {
        int size = assertionGroupConfig.getSelectedAssertionsList().size();
        List<TestAssertion> assertions = new ArrayList<>(size);
        for (TestAssertionConfig config : assertionGroupConfig.getSelectedAssertionsList()) {
            WsdlMessageAssertion assertion = TestAssertionRegistry.getInstance().buildAssertion(config, getAssertable());
            assertion.setAssertionGroup(this);
            assertion.addPropertyChangeListener(selectedAssertionPropertyChangeListener);
            assertions.add(assertion);
        }
        return assertions;
    }

    public GroupLogic getGroupLogic() {
        return groupLogic;
    }

    /**
     * Returns a copy, so callers such as configure can hold a snapshot and changes to it do not
     * affect the group.
     */
    public List<TestAssertion> getSelectedAssertions() {
        return new ArrayList<>(selectedAssertions);
    }

    /**
     * Does nothing and fires no event when the logic is unchanged; otherwise updates the field,
     * the stored string and fires LOGIC_PROPERTY.
     */
    public void setGroupLogic(GroupLogic groupLogic) {
        if (this.groupLogic == groupLogic) return;
        GroupLogic oldLogic = this.groupLogic;
        this.groupLogic = groupLogic;
        assertionGroupConfig.setGroupLogic(groupLogic.toString());
        notifyPropertyChanged(LOGIC_PROPERTY, oldLogic, groupLogic);
    }

    /**
     * Picks the group icon state from the current status. Any other status, such as WARNINGS,
     * gives null.
     */
    @Override
    public ImageIcon getIcon() {
        switch (getStatus()) {
            case UNKNOWN:
                return SVGCollectionManager.getOrCreateImage("/assertion_group_state.svg", SVGIconState.DEFAULT);
            case VALID:
                return SVGCollectionManager.getOrCreateImage("/assertion_group_state.svg", SVGIconState.PASSED);
            case FAILED:
                return SVGCollectionManager.getOrCreateImage("/assertion_group_state.svg", SVGIconState.FAILED);
            default:
                return null;
        }
    }

    /**
     * Runs the response check without a multi-message results store.
     */
    @Override
    public AssertionStatus assertResponse(@Nullable MessageExchange messageExchange, SubmitContext context) {
        return assertResponse(messageExchange, context, null);
    }

    /**
     * Asserts every child against the response and combines their statuses. When a results store
     * is given, the status recorded for the child's latest message replaces the value the child
     * returned. The group's own combined result is then saved in the store, and the final status
     * it reports becomes the group status. The old status and icon are captured first, so the
     * events carry real before and after values.
     */
    @Override
    public AssertionStatus assertResponse(@Nullable MessageExchange messageExchange, SubmitContext context, AssertionResultsSupport assertionResultsSupport) {
        this.assertionResultsSupport = assertionResultsSupport;
        AssertionStatus oldStatus = getActualAssertionStatus();
        ImageIcon oldIcon = getIcon();
        List<AssertionStatus> assertionStatusList = new ArrayList<>(selectedAssertions.size());
        for (TestAssertion assertion : selectedAssertions) {
            AssertionStatus status = ((WsdlMessageAssertion) assertion).assertResponse(messageExchange, context, assertionResultsSupport);
            // Example: a child with three recorded messages uses the result at index 2, the last
            // one.
            if (assertionResultsSupport != null && assertionResultsSupport.getAssertionResult(assertion.getId()).getMessagesCount() > 0) {
                int lastMessageIndex = assertionResultsSupport.getAssertionResult(assertion.getId()).getMessagesCount() - 1;
                MultipleMessagesAssertionResult.AssertionResult assertionResult = assertionResultsSupport.getAssertionResult(assertion.getId()).get(lastMessageIndex);
                status = assertionResult.getAssertionStatus();
            }
            assertionStatusList.add(status);
        }
        assertionStatus = calculatingStatus(assertionStatusList);
        // The group keeps no error list of its own; errors stay on the children.
        assertionErrors = null;
        if (assertionResultsSupport != null) {
            MultipleMessagesAssertionResult assertionResult = assertionResultsSupport.saveAssertionResult(getId(), assertionStatus, assertionErrors);
            assertionStatus = assertionResult.getFinalAssertionStatus();
        }
        notifyPropertyChanged(STATUS_PROPERTY, oldStatus, assertionStatus);
        notifyPropertyChanged(ICON_PROPERTY, oldIcon, getIcon());
        return assertionStatus;
    }

    /**
     * Same combination as assertResponse, but each child checks the request and no results store
     * is involved.
     */
    @Override
    public AssertionStatus assertRequest(MessageExchange messageExchange, PropertyExpansionContext context) {
        AssertionStatus oldStatus = assertionStatus;
        ImageIcon oldIcon = getIcon();
        List<AssertionStatus> assertionStatusList = new ArrayList<>(selectedAssertions.size());
        for (TestAssertion assertion : selectedAssertions) {
            assertionStatusList.add(assertion.assertRequest(messageExchange, context));
        }
        assertionStatus = calculatingStatus(assertionStatusList);
        notifyPropertyChanged(STATUS_PROPERTY, oldStatus, assertionStatus);
        notifyPropertyChanged(ICON_PROPERTY, oldIcon, getIcon());
        return assertionStatus;
    }

    /**
     * Asserts every child against the given property of the source holder, then combines the
     * statuses and clears the group's own errors.
     */
    @Override
    public AssertionStatus assertProperty(TestPropertyHolder source, String propertyName, MessageExchange messageExchange, SubmitContext context) {
        AssertionStatus oldStatus = getActualAssertionStatus();
        ImageIcon oldIcon = getIcon();
        List<AssertionStatus> assertionStatusList = new ArrayList<>(selectedAssertions.size());
        for (TestAssertion assertion : selectedAssertions) {
            AssertionStatus status = ((WsdlMessageAssertion) assertion).assertProperty(source, propertyName, messageExchange, context);
            assertionStatusList.add(status);
        }
        assertionStatus = calculatingStatus(assertionStatusList);
        assertionErrors = null;
        notifyPropertyChanged(STATUS_PROPERTY, oldStatus, assertionStatus);
        notifyPropertyChanged(ICON_PROPERTY, oldIcon, getIcon());
        return assertionStatus;
    }

    /**
     * Read-only view backed by the live list, so it reflects later grouping changes without
     * copying.
     */
    @Override
    public List<? extends ModelItem> getChildren() {
        return Collections.unmodifiableList(selectedAssertions);
    }

    /**
     * VALID counts as a pass; FAILED and WARNINGS count as a failure; any other status, such as
     * UNKNOWN, is ignored. With no passes and no failures, including an empty group, the result is
     * UNKNOWN. AND is VALID only with zero failures; OR is VALID with at least one pass. Example:
     * [VALID, UNKNOWN, FAILED] gives FAILED under AND and VALID under OR. The last branch is
     * reached only when groupLogic is null.
     */
    private AssertionStatus calculatingStatus(List<AssertionStatus> selectedAssertionsResult) {
        long passedAssertionsCount = selectedAssertionsResult.stream().filter(x -> x == AssertionStatus.VALID).count();
        long failedAssertionsCount = selectedAssertionsResult.stream().filter(x -> x == AssertionStatus.FAILED || x == AssertionStatus.WARNINGS).count();

        if (passedAssertionsCount == 0 && failedAssertionsCount == 0) {
            return AssertionStatus.UNKNOWN;
        } else if (groupLogic == GroupLogic.AND) {
            if (failedAssertionsCount == 0) {
                return AssertionStatus.VALID;
            } else return AssertionStatus.FAILED;
        } else if (groupLogic == GroupLogic.OR) {
            if (passedAssertionsCount > 0) {
                return AssertionStatus.VALID;
            } else return AssertionStatus.FAILED;
        } else return AssertionStatus.FAILED;
    }

    /**
     * Each listed child is cloned back into the assertable under the same name, with its status,
     * errors and statistics carried over, then detached and dropped from the list. Listeners are
     * told and the removed objects released before the config entries are deleted by their
     * recorded indices.
     */
    public void ungroupAssertions(List<TestAssertion> assertions) {
        if (assertions.isEmpty()) {
            return;
        }
        List<Integer> indices = new ArrayList<>();
        for (TestAssertion assertion : assertions) {
            indices.add(selectedAssertions.indexOf(assertion));
            WsdlMessageAssertion newAssertion = (WsdlMessageAssertion) getAssertable().cloneAssertion(assertion, assertion.getName());
            newAssertion.setStatus(assertion.getStatus());
            newAssertion.setErrors(assertion.getErrors());
            newAssertion.setMultipleMessageStatisticsAggregator(assertion.getMultipleMessageStatisticsAggregator());
            // Events with a null old value make anything listening on the fresh clone pick up the
            // carried-over state.
            newAssertion.notifyPropertyChanged(STATUS_PROPERTY, null, assertion.getStatus());
            newAssertion.notifyPropertyChanged(ERRORS_PROPERTY, null, assertion.getErrors());
            newAssertion.notifyPropertyChanged(MESSAGES_STATISTIC_PROPERTY, null, assertion.getMultipleMessageStatisticsAggregator());
            // For a nested group, the state of each grandchild is copied by position, relying on
            // the clone keeping the same child order as the source group.
            if (assertion instanceof AssertionGroup) {
                AssertionGroup group = (AssertionGroup) assertion;
                AssertionGroup newGroup = (AssertionGroup) newAssertion;
                List<TestAssertion> groupedAssertions = group.getSelectedAssertions();
                List<TestAssertion> newGroupAssertions = newGroup.getSelectedAssertions();
                for (int i = 0; i < groupedAssertions.size(); i++) {
                    WsdlMessageAssertion selectedAssertion = (WsdlMessageAssertion) groupedAssertions.get(i);
                    WsdlMessageAssertion newSelectedAssertion = (WsdlMessageAssertion) newGroupAssertions.get(i);
                    newSelectedAssertion.setStatus(selectedAssertion.getStatus());
                    newSelectedAssertion.setErrors(selectedAssertion.getErrors());
                    newSelectedAssertion.setMultipleMessageStatisticsAggregator(selectedAssertion.getMultipleMessageStatisticsAggregator());
                }
            }
            assertion.removePropertyChangeListener(selectedAssertionPropertyChangeListener);
            selectedAssertions.remove(assertion);
        }
        fireAssertionsRemovedFromGroup(assertions, this);
        releaseRemovedAssertions(assertions);
        indices.forEach(index -> assertionGroupConfig.removeSelectedAssertions(index));
    }

    /**
     * Like ungroupAssertions but discards the children instead of returning them to the
     * assertable.
     */
    public void removeAssertions(List<TestAssertion> assertions) {
        if (assertions.isEmpty()) return;
        List<Integer> indices = new ArrayList<>();
        assertions.forEach(testAssertion -> {
            indices.add(selectedAssertions.indexOf(testAssertion));
            testAssertion.removePropertyChangeListener(selectedAssertionPropertyChangeListener);
            selectedAssertions.remove(testAssertion);
        });
        fireAssertionsRemovedFromGroup(assertions, this);
        releaseRemovedAssertions(assertions);
        indices.forEach(index -> assertionGroupConfig.removeSelectedAssertions(index));
    }

    /**
     * Only WsdlMessageAssertion instances are released; other TestAssertion types are skipped.
     */
    private void releaseRemovedAssertions(List<TestAssertion> assertions) {
        assertions.forEach(testAssertion -> {
            if (testAssertion instanceof WsdlMessageAssertion) {
                ((WsdlMessageAssertion) testAssertion).release();
            }
        });
    }

    /**
     * Checks direct children only; a group nested two levels down is not looked for.
     */
    public boolean isContainingGroup() {
        if (getSelectedAssertions().stream().filter(x -> x instanceof AssertionGroup).count() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Appends a copy of source to the group under the given name and returns the new child; the
     * source is left in place. The copied id is dropped so the clone does not share the source's
     * id.
     */
    public TestAssertion cloneAssertion(TestAssertion source, String name) {
        XmlObject configCopy = ((WsdlMessageAssertion) source).getConfig().copy();
        TestAssertionConfig newConfig = assertionGroupConfig.addNewSelectedAssertions();
        newConfig.set(configCopy);
        newConfig.setName(name);
        if (newConfig.isSetId()) {
            newConfig.unsetId();
        }
        // For a group source, the ids of its stored children are cleared as well, so none of the
        // nested copies share ids with the originals.
        if (source instanceof AssertionGroup) {
            AssertionGroupConfig newAssertionGroupConfig = (AssertionGroupConfig) newConfig.getConfiguration().changeType(AssertionGroupConfig.type);
            AssertionGroupUtils.clearSelectedAssertionsId(newAssertionGroupConfig);
        }
        WsdlMessageAssertion newAssertion = TestAssertionRegistry.getInstance().buildAssertion(newConfig, getAssertable());
        newAssertion.setAssertionGroup(this);
        selectedAssertions.add(newAssertion);
        fireAssertionsAddedToGroup(List.of(newAssertion), this);
        return newAssertion;
    }

    /**
     * Children are switched first, then the group itself, so the whole subtree ends up with the
     * same disabled flag.
     */
    @Override
    public void setDisabled(boolean disabled) {
        for (TestAssertion assertion : getSelectedAssertions()) {
            ((WsdlMessageAssertion) assertion).setDisabled(disabled);
        }
        super.setDisabled(disabled);
    }

    /**
     * Registered listeners are called by the fire methods below in the order they were added.
     */
    public void addAssertionListDataListener(AssertionGroupDataListener assertionGroupDataListener) {
        assertionGroupDataListeners.add(assertionGroupDataListener);
    }

    public void removeAssertionListDataListener(AssertionGroupDataListener assertionGroupDataListener) {
        assertionGroupDataListeners.remove(assertionGroupDataListener);
    }

    protected void fireAssertionsAddedToGroup(List<TestAssertion> assertions, AssertionGroup assertionGroup) {
        assertionGroupDataListeners.forEach(listener -> listener.assertionsAddedToGroup(assertions, assertionGroup));
    }

    protected void fireAssertionsRemovedFromGroup(List<TestAssertion> assertions, AssertionGroup assertionGroup) {
        assertionGroupDataListeners.forEach(listener -> listener.assertionsRemovedFromGroup(assertions, assertionGroup));
    }

    protected void fireAssertionMoved(TestAssertion assertion, int offset, AssertionGroup assertionGroup) {
        assertionGroupDataListeners.forEach(listener -> listener.assertionMoved(assertion, offset, assertionGroup));
    }

    protected void fireAssertionInserted(TestAssertion assertion, int index, AssertionGroup assertionGroup) {
        assertionGroupDataListeners.forEach(listener -> listener.assertionInserted(assertion, index, assertionGroup));
    }

    /**
     * Null or an assertion that is not a child is ignored; otherwise it is removed through
     * removeAssertions.
     */
    public void removeAssertion(TestAssertion testAssertion) {
        if (testAssertion == null) return;
        int index = selectedAssertions.indexOf(testAssertion);
        if (index == -1) {
            return;
        } else {
            removeAssertions(Arrays.asList(testAssertion));
        }
    }

    /**
     * Detaches and releases every child, then empties the list. The config entries are kept, so
     * the children can be rebuilt from them.
     */
    private void clearSelectedAssertions() {
        selectedAssertions.forEach(testAssertion -> {
            testAssertion.removePropertyChangeListener(selectedAssertionPropertyChangeListener);
            ((WsdlMessageAssertion) testAssertion).release();
        });
        selectedAssertions.clear();
    }

    /**
     * Releases every child object held by the group.
     */
    @Override
    public void release() {
        clearSelectedAssertions();
    }

    /**
     * The superclass installs the new config first, because initializeAssertionGroupConfig reads
     * getConfig(); the old children are dropped before they are rebuilt from it.
     */
    @Override
    public void updateConfig(TestAssertionConfig config) {
        super.updateConfig(config);
        clearSelectedAssertions();
        initializeAssertionGroupConfig();
    }

    /**
     * Forwards a child's configuration change as a configuration change of this group, so
     * listeners on the group notice edits inside it. Other child properties are ignored.
     */
    private class SelectedAssertionPropertyChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            String propertyName = evt.getPropertyName();
            if (CONFIGURATION_PROPERTY.equals(propertyName)) {
                notifyPropertyChanged(TestAssertion.CONFIGURATION_PROPERTY, evt.getOldValue(), evt.getNewValue());
            }
        }
    }

    /**
     * Stored in the config by toString and read back by valueOf, so the constant names are part of
     * the saved format.
     */
    public enum GroupLogic {
        AND,
        OR
    }

    /**
     * Registers the group under ID and LABEL. The second constructor accepts another id, label and
     * class, while getAssertionClassType still returns AssertionGroup.class for both.
     */
    public static class Factory extends AbstractTestAssertionFactory {
        public Factory() {
            super(ID, LABEL, AssertionGroup.class);
        }

        public Factory(String id, String label, Class<? extends TestAssertion> assertionClass) {
            super(id, label, assertionClass);
        }

        @Override
        public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
            return AssertionGroup.class;
        }

        @Override
        public AssertionListEntry getAssertionListEntry() {
            return null;
        }

        @Override
        public String getCategory() {
            return null;
        }
    }
}
