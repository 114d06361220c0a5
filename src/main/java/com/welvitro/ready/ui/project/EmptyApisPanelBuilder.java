/*
 * Builds the placeholder panel shown for a project with no APIs: a "No APIs" description above a
 * sentence whose link labels run project actions by ID. One variant reads "Create or Import API to
 * begin"; the other offers only "Import API to begin".
 */
package com.welvitro.ready.ui.project;

import com.eviware.soapui.model.project.Project;
import com.welvitro.soapui.ui.components.emptystatepanel.EmptyStatePanelBuilder;
import com.welvitro.soapui.ui.components.emptystatepanel.advicepanel.AdvicePanelBuilder;

import javax.annotation.Nonnull;
import javax.swing.JPanel;

public class EmptyApisPanelBuilder {

    private static final String EMPTY_STATE_DESCRIPTION = "No APIs";
    private static final String CREATE_LABEL_TEXT = "Create";
    private static final String EMPTY_STATE_ADVICE_CONCATENATE_TEXT = " or ";
    private static final String IMPORT_LABEL_TEXT = "Import API";
    private static final String EMPTY_STATE_ADVICE_ENDING_TEXT = " to begin";

    /**
     * Action IDs that the advice links trigger, each bound to the given project.
     */
    private static final String CREATE_API_DEFINITION_ACTION_ID = "CreateApiDefinitionAction";
    private static final String IMPORT_API_DEFINITION_ACTION_ID = "ImportApiDialogAction";

    public static JPanel createAndImportApi(@Nonnull Project project) {
        // Alternates action links and plain text in reading order, so reordering these calls
        // reorders the sentence.
        return new EmptyStatePanelBuilder().withDescription(EMPTY_STATE_DESCRIPTION).
                withAdvicePanel(
                        new AdvicePanelBuilder()
                                .withActionLabel(CREATE_API_DEFINITION_ACTION_ID, CREATE_LABEL_TEXT, project)
                                .withLabel(EMPTY_STATE_ADVICE_CONCATENATE_TEXT)
                                .withActionLabel(IMPORT_API_DEFINITION_ACTION_ID, IMPORT_LABEL_TEXT, project)
                                .withLabel(EMPTY_STATE_ADVICE_ENDING_TEXT).build()).build();
    }

    public static JPanel importAPI(@Nonnull Project project) {
        // Same panel without the create link, ending with the import link and " to begin".
        return new EmptyStatePanelBuilder().withDescription(EMPTY_STATE_DESCRIPTION).
                withAdvicePanel(
                        new AdvicePanelBuilder()
                                .withActionLabel(IMPORT_API_DEFINITION_ACTION_ID, IMPORT_LABEL_TEXT, project)
                                .withLabel(EMPTY_STATE_ADVICE_ENDING_TEXT).build()).build();
    }
}
