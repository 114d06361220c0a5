/*
 * Static helpers over a project model. They build the key/value array sent with a project-import
 * analytics event, tell pro projects from open-source ones by a config flag, count REST test steps
 * that share a target's method, and compare two project configs by id.
 * getParamsForProjectImportEvent collects size, edition and script presence through the private
 * helpers below.
 */
package com.welvitro.ready.util;

import com.eviware.soapui.config.ProjectConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectUtils {
    private static final String CONFIG_MUST_NOT_BE_NULL = "The %s project configuration must not be null.";

    public static final String PROJECT_SIZE_ANALYTICS_PARAMETER = "ProjectSize";
    public static final String TYPE_ANALYTICS_PARAMETER = "Type";
    public static final String PROJECT_TYPE_ANALYTICS_PARAMETER = "ImportedProjectType";
    public static final String IS_PROFESSIONAL_ANALYTICS_PARAMETER = "OSorPRO";
    public static final String LOAD_SCRIPT_EXISTS_PARAMETER = "LoadScriptExists";
    public static final String SAVE_SCRIPT_EXISTS_PARAMETER = "SaveScriptExists";

    /**
     * A project counts as pro exactly when its config has the updated element set, and getProOrOS
     * relies on this.
     */
    public static boolean isProProject(WsdlProject project) {
        return project.getConfig().isSetUpdated();
    }

    /**
     * Returns a flat array of alternating keys and values, e.g. {"ProjectSize","12
     * KB","OSorPRO","OS","LoadScriptExists","false","SaveScriptExists","true"}. A non-empty type
     * adds both Type and ImportedProjectType with the same value, giving 12 entries instead of 8.
     */
    public static String[] getParamsForProjectImportEvent(WsdlProject project, String type) {
        List<String> params = new ArrayList<>();
        Collections.addAll(
                params,
                PROJECT_SIZE_ANALYTICS_PARAMETER, getProjectSize(project),
                IS_PROFESSIONAL_ANALYTICS_PARAMETER, getProOrOS(project),
                LOAD_SCRIPT_EXISTS_PARAMETER, Boolean.toString(loadScriptExists(project)),
                SAVE_SCRIPT_EXISTS_PARAMETER, Boolean.toString(saveScriptExists(project)));

        if (StringUtils.hasContent(type)) {
            Collections.addAll(params, TYPE_ANALYTICS_PARAMETER, type, PROJECT_TYPE_ANALYTICS_PARAMETER, type);
        }

        return params.toArray(new String[0]);
    }

    private static String getProjectSize(WsdlProject project) {
        // Integer division truncates, so a 2047-byte project reports "1 KB" and anything under
        // 1024 bytes reports "0 KB".
        return Long.toString(project.getSize() / 1024) + " KB";
    }

    private static String getProOrOS(WsdlProject project) {
        return isProProject(project) ? "PRO" : "OS";
    }

    /**
     * Climbs three parent levels to reach the project, and gives 0 if that item is not a
     * WsdlProject. Otherwise it streams every step of every case of every suite and counts the
     * REST request steps whose method matches the target's.
     */
    public static int countSameRequestsInProject(RestTestRequestStep targetRequest) {
        ModelItem project = targetRequest.getParent().getParent().getParent();

        if (project instanceof WsdlProject) {
            return (int) ((WsdlProject) project).getTestSuiteList().stream()
                    .flatMap(testSuite -> testSuite.getTestCaseList().stream())
                    .flatMap(testCase -> testCase.getTestStepList().stream())
                    .filter(testStep -> testStep instanceof RestTestRequestStep)
                    .map(RestTestRequestStep.class::cast)
                    .filter(testRequest -> checkEqualRequests(targetRequest, testRequest))
                    .count();
        } else {
            return 0;
        }
    }

    private static boolean checkEqualRequests(RestTestRequestStep initialTestStep, RestTestRequestStep testStepForChecking) {
        // Compares the REST method references by identity, so two steps match only when they point
        // at the same method object, not at equal ones.
        if (initialTestStep.getRestMethod() != testStepForChecking.getRestMethod()) {
            return false;
        }

        return true;
    }

    private static boolean loadScriptExists(WsdlProject project) {
        return StringUtils.hasContent(project.getAfterLoadScript());
    }

    private static boolean saveScriptExists(WsdlProject project) {
        return StringUtils.hasContent(project.getBeforeSaveScript());
    }

    /**
     * Both configs must be non-null, otherwise an IllegalArgumentException says whether the first
     * or the second was missing.
     */
    public static boolean areSameProjects(ProjectConfig projectConfig1, ProjectConfig projectConfig2) {
        if (projectConfig1 == null) { throw new IllegalArgumentException(String.format(CONFIG_MUST_NOT_BE_NULL, "first")); }
        if (projectConfig2 == null) { throw new IllegalArgumentException(String.format(CONFIG_MUST_NOT_BE_NULL, "second")); }

        return StringUtils.sameString(projectConfig1.getId(), projectConfig2.getId());
    }
}
