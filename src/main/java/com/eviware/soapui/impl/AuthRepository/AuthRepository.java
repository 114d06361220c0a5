package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.AuthRepositoryConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries.BaseAuthEntry;
import com.eviware.soapui.impl.AuthRepository.AuthEntries.OAuth20AuthEntry;
import com.eviware.soapui.impl.multiconfiguration.MultiConfigurationTestStep;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContainer;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AuthRepository extends PropertyExpansionContainer {

    List<BaseAuthEntry> getEntryList();

    @Nullable
    BaseAuthEntry getEntry(String name);

    BaseAuthEntry createEntry(AuthEntryTypeConfig.Enum entryType, @Nonnull String entryName);

    void deleteEntry(String name);

    void renameEntry(String oldName, String newName);

    List<String> getSupportedEntryNames(ServiceConfig.Type.Enum serviceType);

    @Deprecated
    List<String> getRestSupportedEntryNames();

    @Deprecated
    List<String> getSoapSupportedEntryNames();

    @Deprecated
    List<String> getKafkaSupportedEntryNames();

    List<String> getMultiConfigurationSupportedEntryNames(MultiConfigurationTestStep multiConfigurationTestStep);

    List<String> getProfileNamesForModelItem(ModelItem modelItem, Boolean includeSeparator);

    @Deprecated
    List<String> getSupportedProfileNames();

    List<String> getSupportedProfileTypes();

    List<String> getSupportedProfileTypes(ServiceConfig.Type.Enum serviceType);

    @Deprecated
    List<String> getRestSupportedProfileNames();

    @Deprecated
    List<String> getSoapSupportedProfileNames();

    @Deprecated
    List<String> getKafkaSupportedProfileNames();

    List<String> getRequestBuiltInProfiles();

    List<AuthProfileHolder> getAuthProfileHolderListByEntryName(String entryName);

    boolean isValidProfileName(String newName, boolean showError);

    OAuth20AuthEntry addNewOAuth2Profile(String name);

    List<OAuth20AuthEntry> getOAuth2ProfileList();

    void addListener(AuthRepositoryListener listener);

    void removeListener(AuthRepositoryListener listener);

    interface Internal {

        Project getProject();

        AuthRepositoryConfig getConfig();
    }

    interface Test {

        void insertOAuth2Profile(OAuth20AuthEntry profile);
    }
}
