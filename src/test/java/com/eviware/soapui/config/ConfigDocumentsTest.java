package com.eviware.soapui.config;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ConfigDocumentsTest {

    @Test
    public void authRepositoryEntriesSurviveWriteAndParse() throws Exception {
        AuthRepositoryConfig repository = AuthRepositoryConfig.Factory.newInstance();
        AwsSignatureAuthEntryConfig aws = repository.addNewAwsSignatureAuthEntry();
        aws.setName("aws profile");
        aws.setType(AuthEntryTypeConfig.AWS_SIGNATURE);
        aws.setAccessKey("AKID");
        aws.setRegion("eu-north-1");
        aws.setPutAuthToRequest(true);
        KerberosAuthEntryConfig kerberos = repository.addNewKerberosAuthEntry();
        kerberos.setName("kerberos profile");
        kerberos.setType(AuthEntryTypeConfig.SPNEGO_KERBEROS);
        OAuth20AzureAuthEntryConfig azure = repository.addNewOAuth20AzureAuthEntry();
        azure.setName("azure profile");
        azure.setType(AuthEntryTypeConfig.O_AUTH_2_0_AZURE);
        azure.setResource("https://graph.example");

        AuthRepositoryConfig parsed = AuthRepositoryConfig.Factory.parse(repository.xmlText());

        assertEquals(1, parsed.sizeOfAwsSignatureAuthEntryArray());
        AwsSignatureAuthEntryConfig awsBack = parsed.getAwsSignatureAuthEntryArray(0);
        assertEquals("aws profile", awsBack.getName());
        assertEquals(AuthEntryTypeConfig.AWS_SIGNATURE, awsBack.getType());
        assertEquals("AKID", awsBack.getAccessKey());
        assertEquals("eu-north-1", awsBack.getRegion());
        assertTrue(awsBack.getPutAuthToRequest());
        assertEquals("kerberos profile", parsed.getKerberosAuthEntryList().get(0).getName());
        assertEquals(AuthEntryTypeConfig.SPNEGO_KERBEROS, parsed.getKerberosAuthEntryArray(0).getType());
        OAuth20AzureAuthEntryConfig azureBack = parsed.getOAuth20AzureAuthEntryArray(0);
        assertEquals(AuthEntryTypeConfig.O_AUTH_2_0_AZURE, azureBack.getType());
        assertEquals("https://graph.example", azureBack.getResource());
    }

    @Test
    public void tagsSurviveWriteAndParse() throws Exception {
        TagsConfig tags = TagsConfig.Factory.newInstance();
        TagConfig smoke = tags.addNewTag();
        smoke.setId("t1");
        smoke.setName("smoke");
        tags.addNewTag().setName("nightly");
        tags.insertNewTag(0).setName("first");

        TagsConfig parsed = TagsConfig.Factory.parse(tags.xmlText());

        assertEquals(3, parsed.sizeOfTagArray());
        assertEquals("first", parsed.getTagArray(0).getName());
        assertEquals("t1", parsed.getTagArray(1).getId());
        assertEquals("smoke", parsed.getTagList().get(1).getName());
        assertEquals("nightly", parsed.getTagArray(2).getName());
    }

    @Test
    public void assertionGroupWrittenByItsImplIsValidAndReadBack() throws Exception {
        AssertionGroupConfig group = AssertionGroupConfig.Factory.newInstance();
        group.setGroupLogic("OR");
        TestAssertionConfig first = group.addNewSelectedAssertions();
        first.setType("Valid HTTP Status Codes");
        first.setName("Status 200");
        group.insertNewSelectedAssertions(0).setType("AssertionGroup");

        AssertionGroupConfig parsed = AssertionGroupConfig.Factory.parse(group.xmlText());

        assertTrue(parsed.validate());
        assertEquals("OR", parsed.getGroupLogic());
        assertEquals(2, parsed.sizeOfSelectedAssertionsArray());
        assertEquals("AssertionGroup", parsed.getSelectedAssertionsArray(0).getType());
        assertEquals("Status 200", parsed.getSelectedAssertionsList().get(1).getName());
    }
}
