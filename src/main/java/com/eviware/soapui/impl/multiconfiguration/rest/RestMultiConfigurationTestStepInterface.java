/*
 * Lets callers read a REST test step's HTTP verb, its HTTP response and its API method.
 */
package com.eviware.soapui.impl.multiconfiguration.rest;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;

public interface RestMultiConfigurationTestStepInterface {

    RestRequestInterface.HttpMethod getRestMethod();

    HttpResponse getRestResponse();

    RestMethod getAPIMethod();
}
