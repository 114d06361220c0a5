/*
 * Binds a workspace XML element to typed Java accessors with XMLBeans: every getter, setter,
 * inserter and remover reads or edits the live node through get_store(), so the class keeps no
 * instance state of its own, only static name constants. Three repeating children (project,
 * recentItemCollection, navigatorNodeCollection) each get indexed access, a live List view and a
 * deprecated array snapshot. Four optional single children get get, isSet, set, addNew and unset,
 * and three unqualified string attributes get both a plain String form and an XmlString form. Most
 * accessors hold the monitor() lock and call check_orphaned() before touching the store, and the
 * List views route each operation back through the indexed methods, so every path works on one
 * shared document state.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.DashboardTileCollectionConfig;
import com.eviware.soapui.config.ExpandedTreeNodesConfig;
import com.eviware.soapui.config.NavigatorNodeInformationConfig;
import com.eviware.soapui.config.OverridenPropertyValuesConfig;
import com.eviware.soapui.config.RecentItemCollectionConfig;
import com.eviware.soapui.config.ScriptBreakpointCollectionConfig;
import com.eviware.soapui.config.WorkspaceConfig;
import com.eviware.soapui.config.WorkspaceProjectConfig;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML workspace(@http://eviware.com/soapui/config).
 *         <p/>
 *         This is a complex type.
 */
public class WorkspaceConfigImpl extends ModelItemConfigImpl implements WorkspaceConfig {
    private static final long serialVersionUID = 1L;
    /**
     * Child element names, all in the soapui config namespace; each store call passes one of these
     * to choose which children it counts, finds, inserts or removes, so changing a name makes
     * every accessor of that kind address a different element.
     */
    private static final QName PROJECT$0 =
            new QName("http://eviware.com/soapui/config", "project");
    private static final QName RECENTITEMCOLLECTION$2 =
            new QName("http://eviware.com/soapui/config", "recentItemCollection");
    private static final QName NAVIGATORNODECOLLECTION$4 =
            new QName("http://eviware.com/soapui/config", "navigatorNodeCollection");
    private static final QName EXPANDEDTREENODES$6 =
            new QName("http://eviware.com/soapui/config", "expandedTreeNodes");
    private static final QName SCRIPTBREAKPOINTCOLLECTION$8 =
            new QName("http://eviware.com/soapui/config", "scriptBreakpointCollection");
    private static final QName DASHBOARDTILECOLLECTION$10 =
            new QName("http://eviware.com/soapui/config", "dashboardTileCollection");
    private static final QName OVERRIDENPROPERTYVALUESCOLLECTION$12 =
            new QName("http://eviware.com/soapui/config", "overridenPropertyValuesCollection");
    /**
     * Attribute names use the empty namespace, so they match unprefixed attributes written
     * directly on the workspace element, not namespace-qualified ones.
     */
    private static final QName SOAPUIVERSION$14 =
            new QName("", "soapui-version");
    private static final QName PROJECTROOT$16 =
            new QName("", "projectRoot");
    private static final QName CID$18 =
            new QName("", "cid");

    public WorkspaceConfigImpl(SchemaType sType) {
        // Passes the schema type up to ModelItemConfigImpl unchanged; this class adds no fields
        // beyond the static names above.
        super(sType);
    }

    /**
     * Gets a List of "project" elements
     */
    @Override
    public List<WorkspaceProjectConfig> getProjectList() {
        // Live view: the list holds no elements of its own, so every call re-reads the store
        // through the indexed accessors, and a project added or removed elsewhere shows up at
        // once. AbstractList builds the rest on these five methods, so add(o) becomes add(size(),
        // o) and iteration calls get(i) against a fresh size() on each step.
        final class ProjectList extends AbstractList<WorkspaceProjectConfig> {
            @Override
            public WorkspaceProjectConfig get(int i) {
                // An index with no project surfaces as the IndexOutOfBoundsException thrown by
                // getProjectArray(int), which matches the List contract.
                return getProjectArray(i);
            }

            @Override
            public WorkspaceProjectConfig set(int i, WorkspaceProjectConfig o) {
                // The old value is read before the write so it can be returned; the read and the
                // write are separate calls, not one locked step.
                WorkspaceProjectConfig old = getProjectArray(i);
                setProjectArray(i, o);
                return old;
            }

            @Override
            public void add(int i, WorkspaceProjectConfig o) {
                // A new empty project element is created at index i and then filled from o with
                // set, so the element that joins the document is the new one, not o itself; for
                // example, with projects [A, B], add(0, o) gives [new, A, B].
                insertNewProject(i).set(o);
            }

            @Override
            public WorkspaceProjectConfig remove(int i) {
                // Fetched before removal so the caller gets the element that was at index i; after
                // removeProject it is no longer a child of this workspace.
                WorkspaceProjectConfig old = getProjectArray(i);
                removeProject(i);
                return old;
            }

            @Override
            public int size() {
                // Counted from the store on each call, so size() is never stale but recounts the
                // project children every time.
                return sizeOfProjectArray();
            }
        }

        // The lock covers only the orphan check and the creation of the view; later list calls go
        // through the accessors below, which make their own checks.
        synchronized (monitor()) {
            check_orphaned();
            return new ProjectList();
        }
    }

    /**
     * Gets array of all "project" elements
     *
     * @deprecated
     */
    @Override
    @Deprecated
    public WorkspaceProjectConfig[] getProjectArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects every project child in document order into a fresh list, then copies it
            // into an array of exactly that size; the array is a snapshot, so later edits to the
            // document do not change it, and with no projects it is empty rather than null.
            List<WorkspaceProjectConfig> targetList = new ArrayList<WorkspaceProjectConfig>();
            get_store().find_all_element_users(PROJECT$0, targetList);
            WorkspaceProjectConfig[] result = new WorkspaceProjectConfig[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "project" element
     */
    @Override
    public WorkspaceProjectConfig getProjectArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            WorkspaceProjectConfig target = null;
            // The store returns null when there is no project at position i, for example i = 3
            // when only indices 0 to 2 exist; that null is turned into IndexOutOfBoundsException,
            // so this method never returns null.
            target = (WorkspaceProjectConfig) get_store().find_element_user(PROJECT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "project" element
     */
    @Override
    public int sizeOfProjectArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only project children; other child elements and attributes do not change the
            // number.
            return get_store().count_elements(PROJECT$0);
        }
    }

    /**
     * Sets array of all "project" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setProjectArray(WorkspaceProjectConfig[] projectArray) {
        check_orphaned();
        // Replaces the whole set of project children with the entries of the given array, in array
        // order.
        arraySetterHelper(projectArray, PROJECT$0);
    }

    /**
     * Sets ith "project" element
     */
    @Override
    public void setProjectArray(int i, WorkspaceProjectConfig project) {
        // Delegates to the XMLBeans setter helper with the array-item kind, which writes the value
        // into the existing project at index i instead of inserting a new one; this method itself
        // takes no lock and makes no orphan check.
        generatedSetterHelperImpl(project, PROJECT$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "project" element
     */
    @Override
    public WorkspaceProjectConfig insertNewProject(int i) {
        synchronized (monitor()) {
            check_orphaned();
            WorkspaceProjectConfig target = null;
            // Elements at i and after move up one index; for example, inserting at 1 among [A, B]
            // gives [A, new, B], and the returned object is that new element.
            target = (WorkspaceProjectConfig) get_store().insert_element_user(PROJECT$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "project" element
     */
    @Override
    public WorkspaceProjectConfig addNewProject() {
        synchronized (monitor()) {
            check_orphaned();
            WorkspaceProjectConfig target = null;
            // Appends after the last existing project child; the returned object is the live new
            // element, so fields set on it go straight into the document.
            target = (WorkspaceProjectConfig) get_store().add_element_user(PROJECT$0);
            return target;
        }
    }

    /**
     * Removes the ith "project" element
     */
    @Override
    public void removeProject(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later projects move down one index, so removing while looping forward by index skips
            // the element that slides into place; loop from the end instead.
            get_store().remove_element(PROJECT$0, i);
        }
    }

    /**
     * Gets a List of "recentItemCollection" elements
     */
    @Override
    public List<RecentItemCollectionConfig> getRecentItemCollectionList() {
        // Same live-view pattern as the project list, over recentItemCollection children; each
        // operation goes back to the store through the indexed accessors below.
        final class RecentItemCollectionList extends AbstractList<RecentItemCollectionConfig> {
            @Override
            public RecentItemCollectionConfig get(int i) {
                // Out-of-range indexes fail in getRecentItemCollectionArray(int) with
                // IndexOutOfBoundsException.
                return getRecentItemCollectionArray(i);
            }

            @Override
            public RecentItemCollectionConfig set(int i, RecentItemCollectionConfig o) {
                // The previous element is captured before it is overwritten so set can return it
                // as List requires.
                RecentItemCollectionConfig old = getRecentItemCollectionArray(i);
                setRecentItemCollectionArray(i, o);
                return old;
            }

            @Override
            public void add(int i, RecentItemCollectionConfig o) {
                // Inserts an empty element at i and fills it from o, so later elements shift up by
                // one and o itself is not attached.
                insertNewRecentItemCollection(i).set(o);
            }

            @Override
            public RecentItemCollectionConfig remove(int i) {
                // Read first so the removed element can be returned, then removed, which shifts
                // later indexes down.
                RecentItemCollectionConfig old = getRecentItemCollectionArray(i);
                removeRecentItemCollection(i);
                return old;
            }

            @Override
            public int size() {
                // Recounted on each call, so the view stays in step with direct edits through the
                // other methods.
                return sizeOfRecentItemCollectionArray();
            }
        }

        // The view is created under the lock after the orphan check; it keeps no copy of the
        // elements.
        synchronized (monitor()) {
            check_orphaned();
            return new RecentItemCollectionList();
        }
    }

    /**
     * Gets array of all "recentItemCollection" elements
     *
     * @deprecated
     */
    @Override
    @Deprecated
    public RecentItemCollectionConfig[] getRecentItemCollectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Snapshot of all recentItemCollection children in document order; an empty array when
            // there are none.
            List<RecentItemCollectionConfig> targetList = new ArrayList<RecentItemCollectionConfig>();
            get_store().find_all_element_users(RECENTITEMCOLLECTION$2, targetList);
            RecentItemCollectionConfig[] result = new RecentItemCollectionConfig[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "recentItemCollection" element
     */
    @Override
    public RecentItemCollectionConfig getRecentItemCollectionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RecentItemCollectionConfig target = null;
            // A null from the store means no element at i, reported as IndexOutOfBoundsException
            // instead of returning null.
            target = (RecentItemCollectionConfig) get_store().find_element_user(RECENTITEMCOLLECTION$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "recentItemCollection" element
     */
    @Override
    public int sizeOfRecentItemCollectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Number of recentItemCollection children only; zero when there are none.
            return get_store().count_elements(RECENTITEMCOLLECTION$2);
        }
    }

    /**
     * Sets array of all "recentItemCollection" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setRecentItemCollectionArray(RecentItemCollectionConfig[] recentItemCollectionArray) {
        check_orphaned();
        // Replaces all recentItemCollection children with the array's entries, in array order.
        arraySetterHelper(recentItemCollectionArray, RECENTITEMCOLLECTION$2);
    }

    /**
     * Sets ith "recentItemCollection" element
     */
    @Override
    public void setRecentItemCollectionArray(int i, RecentItemCollectionConfig recentItemCollection) {
        // Array-item kind: overwrites the existing element at index i rather than adding one.
        generatedSetterHelperImpl(recentItemCollection, RECENTITEMCOLLECTION$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "recentItemCollection" element
     */
    @Override
    public RecentItemCollectionConfig insertNewRecentItemCollection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RecentItemCollectionConfig target = null;
            // New empty element at i; with [A, B] and i = 0 the result is [new, A, B].
            target = (RecentItemCollectionConfig) get_store().insert_element_user(RECENTITEMCOLLECTION$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "recentItemCollection" element
     */
    @Override
    public RecentItemCollectionConfig addNewRecentItemCollection() {
        synchronized (monitor()) {
            check_orphaned();
            RecentItemCollectionConfig target = null;
            // Appended after the last recentItemCollection child and returned for the caller to
            // fill.
            target = (RecentItemCollectionConfig) get_store().add_element_user(RECENTITEMCOLLECTION$2);
            return target;
        }
    }

    /**
     * Removes the ith "recentItemCollection" element
     */
    @Override
    public void removeRecentItemCollection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element at i; later elements move down one index.
            get_store().remove_element(RECENTITEMCOLLECTION$2, i);
        }
    }

    /**
     * Gets a List of "navigatorNodeCollection" elements
     */
    @Override
    public List<NavigatorNodeInformationConfig> getNavigatorNodeCollectionList() {
        // Live view over navigatorNodeCollection children; the element name and the item type
        // differ, and the NAVIGATORNODECOLLECTION$4 name alone decides which children are used.
        final class NavigatorNodeCollectionList extends AbstractList<NavigatorNodeInformationConfig> {
            @Override
            public NavigatorNodeInformationConfig get(int i) {
                // An index with no element raises IndexOutOfBoundsException from the indexed
                // getter.
                return getNavigatorNodeCollectionArray(i);
            }

            @Override
            public NavigatorNodeInformationConfig set(int i, NavigatorNodeInformationConfig o) {
                // Captures the current element first so it can be returned after the write at the
                // same index.
                NavigatorNodeInformationConfig old = getNavigatorNodeCollectionArray(i);
                setNavigatorNodeCollectionArray(i, o);
                return old;
            }

            @Override
            public void add(int i, NavigatorNodeInformationConfig o) {
                // A fresh element is inserted at i and filled from o, so o stays separate from the
                // document.
                insertNewNavigatorNodeCollection(i).set(o);
            }

            @Override
            public NavigatorNodeInformationConfig remove(int i) {
                // The element is read before removal so the caller still gets it back.
                NavigatorNodeInformationConfig old = getNavigatorNodeCollectionArray(i);
                removeNavigatorNodeCollection(i);
                return old;
            }

            @Override
            public int size() {
                // Recounted from the store each time, never cached.
                return sizeOfNavigatorNodeCollectionArray();
            }
        }

        synchronized (monitor()) {
            check_orphaned();
            // Only creation of the view happens under this lock and check.
            return new NavigatorNodeCollectionList();
        }
    }

    /**
     * Gets array of all "navigatorNodeCollection" elements
     *
     * @deprecated
     */
    @Override
    @Deprecated
    public NavigatorNodeInformationConfig[] getNavigatorNodeCollectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<NavigatorNodeInformationConfig> targetList = new ArrayList<NavigatorNodeInformationConfig>();
            // Snapshot in document order; later changes to the document are not reflected in the
            // returned array.
            get_store().find_all_element_users(NAVIGATORNODECOLLECTION$4, targetList);
            NavigatorNodeInformationConfig[] result = new NavigatorNodeInformationConfig[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "navigatorNodeCollection" element
     */
    @Override
    public NavigatorNodeInformationConfig getNavigatorNodeCollectionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            NavigatorNodeInformationConfig target = null;
            // Null from the store means index i is past the last element, which is reported as
            // IndexOutOfBoundsException.
            target = (NavigatorNodeInformationConfig) get_store().find_element_user(NAVIGATORNODECOLLECTION$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "navigatorNodeCollection" element
     */
    @Override
    public int sizeOfNavigatorNodeCollectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts navigatorNodeCollection children only.
            return get_store().count_elements(NAVIGATORNODECOLLECTION$4);
        }
    }

    /**
     * Sets array of all "navigatorNodeCollection" element  WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setNavigatorNodeCollectionArray(NavigatorNodeInformationConfig[] navigatorNodeCollectionArray) {
        check_orphaned();
        // Replaces every navigatorNodeCollection child with the array's entries, in order.
        arraySetterHelper(navigatorNodeCollectionArray, NAVIGATORNODECOLLECTION$4);
    }

    /**
     * Sets ith "navigatorNodeCollection" element
     */
    @Override
    public void setNavigatorNodeCollectionArray(int i, NavigatorNodeInformationConfig navigatorNodeCollection) {
        // Writes into the existing element at index i rather than inserting a new one.
        generatedSetterHelperImpl(navigatorNodeCollection, NAVIGATORNODECOLLECTION$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "navigatorNodeCollection" element
     */
    @Override
    public NavigatorNodeInformationConfig insertNewNavigatorNodeCollection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            NavigatorNodeInformationConfig target = null;
            // Elements from index i onward move up one to make room for the new empty element.
            target = (NavigatorNodeInformationConfig) get_store().insert_element_user(NAVIGATORNODECOLLECTION$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "navigatorNodeCollection" element
     */
    @Override
    public NavigatorNodeInformationConfig addNewNavigatorNodeCollection() {
        synchronized (monitor()) {
            check_orphaned();
            NavigatorNodeInformationConfig target = null;
            // Appends after the last navigatorNodeCollection child and returns it live.
            target = (NavigatorNodeInformationConfig) get_store().add_element_user(NAVIGATORNODECOLLECTION$4);
            return target;
        }
    }

    /**
     * Removes the ith "navigatorNodeCollection" element
     */
    @Override
    public void removeNavigatorNodeCollection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one index after this removal.
            get_store().remove_element(NAVIGATORNODECOLLECTION$4, i);
        }
    }

    /**
     * Gets the "expandedTreeNodes" element
     */
    @Override
    public ExpandedTreeNodesConfig getExpandedTreeNodes() {
        synchronized (monitor()) {
            check_orphaned();
            ExpandedTreeNodesConfig target = null;
            // Index 0 is the first expandedTreeNodes child; if several exist after repeated addNew
            // calls, only the first is seen here. Null means absent, so callers check for null or
            // call isSetExpandedTreeNodes first.
            target = (ExpandedTreeNodesConfig) get_store().find_element_user(EXPANDEDTREENODES$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "expandedTreeNodes" element
     */
    @Override
    public boolean isSetExpandedTreeNodes() {
        synchronized (monitor()) {
            check_orphaned();
            // True when one or more expandedTreeNodes children exist, tested by counting them.
            return get_store().count_elements(EXPANDEDTREENODES$6) != 0;
        }
    }

    /**
     * Sets the "expandedTreeNodes" element
     */
    @Override
    public void setExpandedTreeNodes(ExpandedTreeNodesConfig expandedTreeNodes) {
        // The singleton kind writes into the first existing element, or creates one if there is
        // none, so repeated calls never add a second.
        generatedSetterHelperImpl(expandedTreeNodes, EXPANDEDTREENODES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "expandedTreeNodes" element
     */
    @Override
    public ExpandedTreeNodesConfig addNewExpandedTreeNodes() {
        synchronized (monitor()) {
            check_orphaned();
            ExpandedTreeNodesConfig target = null;
            // Always appends, even when one already exists; get, set and unset still address only
            // index 0, so check isSetExpandedTreeNodes first when exactly one is wanted.
            target = (ExpandedTreeNodesConfig) get_store().add_element_user(EXPANDEDTREENODES$6);
            return target;
        }
    }

    /**
     * Unsets the "expandedTreeNodes" element
     */
    @Override
    public void unsetExpandedTreeNodes() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first expandedTreeNodes child; any further ones stay.
            get_store().remove_element(EXPANDEDTREENODES$6, 0);
        }
    }

    /**
     * Gets the "scriptBreakpointCollection" element
     */
    @Override
    public ScriptBreakpointCollectionConfig getScriptBreakpointCollection() {
        synchronized (monitor()) {
            check_orphaned();
            ScriptBreakpointCollectionConfig target = null;
            // Reads the first scriptBreakpointCollection child and returns null when there is
            // none.
            target = (ScriptBreakpointCollectionConfig) get_store().find_element_user(SCRIPTBREAKPOINTCOLLECTION$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "scriptBreakpointCollection" element
     */
    @Override
    public boolean isSetScriptBreakpointCollection() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more scriptBreakpointCollection children.
            return get_store().count_elements(SCRIPTBREAKPOINTCOLLECTION$8) != 0;
        }
    }

    /**
     * Sets the "scriptBreakpointCollection" element
     */
    @Override
    public void setScriptBreakpointCollection(ScriptBreakpointCollectionConfig scriptBreakpointCollection) {
        // Updates the first element in place or creates it when missing.
        generatedSetterHelperImpl(scriptBreakpointCollection, SCRIPTBREAKPOINTCOLLECTION$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "scriptBreakpointCollection" element
     */
    @Override
    public ScriptBreakpointCollectionConfig addNewScriptBreakpointCollection() {
        synchronized (monitor()) {
            check_orphaned();
            ScriptBreakpointCollectionConfig target = null;
            // Adds another element even if one exists; only index 0 is used by the other
            // accessors.
            target = (ScriptBreakpointCollectionConfig) get_store().add_element_user(SCRIPTBREAKPOINTCOLLECTION$8);
            return target;
        }
    }

    /**
     * Unsets the "scriptBreakpointCollection" element
     */
    @Override
    public void unsetScriptBreakpointCollection() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first scriptBreakpointCollection child only.
            get_store().remove_element(SCRIPTBREAKPOINTCOLLECTION$8, 0);
        }
    }

    /**
     * Gets the "dashboardTileCollection" element
     */
    @Override
    public DashboardTileCollectionConfig getDashboardTileCollection() {
        synchronized (monitor()) {
            check_orphaned();
            DashboardTileCollectionConfig target = null;
            // First dashboardTileCollection child, or null when there is none.
            target = (DashboardTileCollectionConfig) get_store().find_element_user(DASHBOARDTILECOLLECTION$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "dashboardTileCollection" element
     */
    @Override
    public boolean isSetDashboardTileCollection() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check by count; true for one or more.
            return get_store().count_elements(DASHBOARDTILECOLLECTION$10) != 0;
        }
    }

    /**
     * Sets the "dashboardTileCollection" element
     */
    @Override
    public void setDashboardTileCollection(DashboardTileCollectionConfig dashboardTileCollection) {
        // Singleton setter: overwrites index 0 or creates it when missing.
        generatedSetterHelperImpl(dashboardTileCollection, DASHBOARDTILECOLLECTION$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "dashboardTileCollection" element
     */
    @Override
    public DashboardTileCollectionConfig addNewDashboardTileCollection() {
        synchronized (monitor()) {
            check_orphaned();
            DashboardTileCollectionConfig target = null;
            // Appends unconditionally; call only when isSetDashboardTileCollection is false if a
            // single element is wanted.
            target = (DashboardTileCollectionConfig) get_store().add_element_user(DASHBOARDTILECOLLECTION$10);
            return target;
        }
    }

    /**
     * Unsets the "dashboardTileCollection" element
     */
    @Override
    public void unsetDashboardTileCollection() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element at index 0.
            get_store().remove_element(DASHBOARDTILECOLLECTION$10, 0);
        }
    }

    /**
     * Gets the "overridenPropertyValuesCollection" element
     */
    @Override
    public OverridenPropertyValuesConfig getOverridenPropertyValuesCollection() {
        synchronized (monitor()) {
            check_orphaned();
            OverridenPropertyValuesConfig target = null;
            // First overridenPropertyValuesCollection child, or null; its declared type is
            // OverridenPropertyValuesConfig.
            target = (OverridenPropertyValuesConfig) get_store().find_element_user(OVERRIDENPROPERTYVALUESCOLLECTION$12, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "overridenPropertyValuesCollection" element
     */
    @Override
    public boolean isSetOverridenPropertyValuesCollection() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more overridenPropertyValuesCollection children.
            return get_store().count_elements(OVERRIDENPROPERTYVALUESCOLLECTION$12) != 0;
        }
    }

    /**
     * Sets the "overridenPropertyValuesCollection" element
     */
    @Override
    public void setOverridenPropertyValuesCollection(OverridenPropertyValuesConfig overridenPropertyValuesCollection) {
        // Writes into the first element or creates it, never adding a second.
        generatedSetterHelperImpl(overridenPropertyValuesCollection, OVERRIDENPROPERTYVALUESCOLLECTION$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "overridenPropertyValuesCollection" element
     */
    @Override
    public OverridenPropertyValuesConfig addNewOverridenPropertyValuesCollection() {
        synchronized (monitor()) {
            check_orphaned();
            OverridenPropertyValuesConfig target = null;
            // Appends a new element even when one is already present.
            target = (OverridenPropertyValuesConfig) get_store().add_element_user(OVERRIDENPROPERTYVALUESCOLLECTION$12);
            return target;
        }
    }

    /**
     * Unsets the "overridenPropertyValuesCollection" element
     */
    @Override
    public void unsetOverridenPropertyValuesCollection() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first overridenPropertyValuesCollection child.
            get_store().remove_element(OVERRIDENPROPERTYVALUESCOLLECTION$12, 0);
        }
    }

    /**
     * Gets the "soapui-version" attribute
     */
    @Override
    public String getSoapuiVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the attribute's text; null means the attribute is absent, while an attribute
            // that is present but empty gives its empty text, not null.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SOAPUIVERSION$14);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "soapui-version" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetSoapuiVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute as an XmlString bound to this document, or null when absent;
            // unlike the String getter, edits through the returned object change the attribute.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(SOAPUIVERSION$14);
            return target;
        }
    }

    /**
     * True if has "soapui-version" attribute
     */
    @Override
    public boolean isSetSoapuiVersion() {
        synchronized (monitor()) {
            check_orphaned();
            // Uses a lookup rather than a count, since an XML element carries an attribute at most
            // once.
            return get_store().find_attribute_user(SOAPUIVERSION$14) != null;
        }
    }

    /**
     * Sets the "soapui-version" attribute
     */
    @Override
    public void setSoapuiVersion(String soapuiVersion) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the attribute or creates it first, so setting works whether or not it existed;
            // both steps run under one lock, so two threads cannot both add it.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SOAPUIVERSION$14);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(SOAPUIVERSION$14);
            }
            target.setStringValue(soapuiVersion);
        }
    }

    /**
     * Sets (as xml) the "soapui-version" attribute
     */
    @Override
    public void xsetSoapuiVersion(org.apache.xmlbeans.XmlString soapuiVersion) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(SOAPUIVERSION$14);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(SOAPUIVERSION$14);
            }
            // Takes its value from the passed XmlString; the passed object itself is not attached
            // to this document.
            target.set(soapuiVersion);
        }
    }

    /**
     * Unsets the "soapui-version" attribute
     */
    @Override
    public void unsetSoapuiVersion() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getSoapuiVersion and xgetSoapuiVersion return null and
            // isSetSoapuiVersion returns false.
            get_store().remove_attribute(SOAPUIVERSION$14);
        }
    }

    /**
     * Gets the "projectRoot" attribute
     */
    @Override
    public String getProjectRoot() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when the projectRoot attribute is absent; otherwise its text, returned as
            // stored.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PROJECTROOT$16);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "projectRoot" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetProjectRoot() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed form of the attribute, bound to the document, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(PROJECTROOT$16);
            return target;
        }
    }

    /**
     * True if has "projectRoot" attribute
     */
    @Override
    public boolean isSetProjectRoot() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever the attribute exists, including when its value is empty.
            return get_store().find_attribute_user(PROJECTROOT$16) != null;
        }
    }

    /**
     * Sets the "projectRoot" attribute
     */
    @Override
    public void setProjectRoot(String projectRoot) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Created on first use, so callers need not check isSetProjectRoot before setting.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PROJECTROOT$16);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(PROJECTROOT$16);
            }
            target.setStringValue(projectRoot);
        }
    }

    /**
     * Sets (as xml) the "projectRoot" attribute
     */
    @Override
    public void xsetProjectRoot(org.apache.xmlbeans.XmlString projectRoot) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(PROJECTROOT$16);
            if (target == null) {
                // Same find-or-create step as the String setter, then the value is taken from the
                // XmlString.
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(PROJECTROOT$16);
            }
            target.set(projectRoot);
        }
    }

    /**
     * Unsets the "projectRoot" attribute
     */
    @Override
    public void unsetProjectRoot() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the attribute; afterwards getProjectRoot returns null.
            get_store().remove_attribute(PROJECTROOT$16);
        }
    }

    /**
     * Gets the "cid" attribute
     */
    @Override
    public String getCid() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when the cid attribute is absent, otherwise its text.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CID$18);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "cid" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetCid() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString bound to the attribute, or null when it is missing.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(CID$18);
            return target;
        }
    }

    /**
     * True if has "cid" attribute
     */
    @Override
    public boolean isSetCid() {
        synchronized (monitor()) {
            check_orphaned();
            // Attribute presence only; the value is not inspected.
            return get_store().find_attribute_user(CID$18) != null;
        }
    }

    /**
     * Sets the "cid" attribute
     */
    @Override
    public void setCid(String cid) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the cid attribute and adds it when missing before writing the new text.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CID$18);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CID$18);
            }
            target.setStringValue(cid);
        }
    }

    /**
     * Sets (as xml) the "cid" attribute
     */
    @Override
    public void xsetCid(org.apache.xmlbeans.XmlString cid) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(CID$18);
            if (target == null) {
                // Creates the attribute if needed so the XmlString value always has a target.
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(CID$18);
            }
            target.set(cid);
        }
    }

    /**
     * Unsets the "cid" attribute
     */
    @Override
    public void unsetCid() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute; afterwards isSetCid returns false and getCid returns null.
            get_store().remove_attribute(CID$18);
        }
    }
}
