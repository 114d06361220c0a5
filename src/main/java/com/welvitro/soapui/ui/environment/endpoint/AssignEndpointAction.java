/*
 * Rewrites stored endpoints after a service endpoint changes. The object remembers the endpoint
 * the config held when it was built, and call() pushes the new value first into every request of
 * every operation of the named interface. It then does the same for the project's HTTP request
 * steps and multi-configuration steps whose operation belongs to that interface. A connection is
 * overwritten only when its endpoint is empty or equals the remembered one, and only for the
 * default environment.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.config.AbstractRequestConfig;
import com.eviware.soapui.impl.multiconfiguration.MultiConfigurationTestStep;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.support.http.HttpRequestTestStep;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.iface.ApiConnection;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.support.StringUtils;

import javax.annotation.Nonnull;

/* default */ class AssignEndpointAction {
    private final Interface<? extends Operation> iface;
    private final ServiceEndpointData serviceEndpointData;
    private final String newEndpointString;
    private final String oldEndpointString;

    public AssignEndpointAction( @Nonnull ServiceEndpointData serviceEndpointData, @Nonnull String apiName, String newEndpointString) {
        this.serviceEndpointData = serviceEndpointData;
        this.newEndpointString = StringUtils.toStringOrEmpty( newEndpointString );
        this.iface = this.serviceEndpointData.project.getInterfaceByName( apiName );

        // The old endpoint is captured here, so if the config already held the new endpoint,
        // connections still on the previous one would count as custom and be left unchanged.
        this.oldEndpointString = this.serviceEndpointData.serviceConfig.getEndpoint().getStringValue();
    }

    public void call() {
        for (Operation operation : iface.getAllOperations()) {
            for (int c = 0; c < operation.getRequestCount(); c++) {
                final Request request = operation.getRequestAt(c);
                setEndpoint( request, newEndpointString);
            }
        }

        for(TestSuite testSuite: iface.getProject().getTestSuiteList()) {
            for(TestCase testCase: testSuite.getTestCaseList()) {
                for(TestStep testStep: testCase.getTestStepList()) {
                    // HTTP request steps are reached through their request, while
                    // multi-configuration steps are themselves the connection; both pass the
                    // interface check.
                    if( testStep instanceof HttpRequestTestStep) {
                        setEndpoint (((HttpRequestTestStep) testStep).getHttpRequest());
                    } else if( testStep instanceof MultiConfigurationTestStep) {
                        setEndpoint((ApiConnection) testStep);
                    }
                }
            }
        }
    }

    private boolean isDefaultEnvironment() {
        // A null or empty environment name counts as the default environment.
        return (StringUtils.isNullOrEmpty(serviceEndpointData.environmentName)) ||
                (EnvironmentUtils.isDefaultEnvironment(serviceEndpointData.environmentName));
    }

    private boolean isActiveEnvironment() {
        return StringUtils.sameString(
                this.serviceEndpointData.project.getActiveEnvironment().getName(), serviceEndpointData.environmentName);
    }

    private void setEndpoint( @Nonnull ApiConnection apiConnection) {
        final Operation operation = apiConnection.getOperation();
        if( operation == null ){
            return;
        }
        // Compares by identity, so only steps whose operation belongs to this exact interface
        // object are touched.
        if( iface == operation.getInterface()) {
            setEndpoint( apiConnection, newEndpointString);
        }
    }

    private void setEndpoint( @Nonnull ApiConnection apiConnection, String newEndpointString) {
        // Because this check comes before the default check, a default environment that is
        // currently active also writes nothing.
        if( isActiveEnvironment() ) {
            // requests and steps go to the active environment's endpoint by themselves (EnvironmentUtils.getEndpoint):
            // writing it into them would make it their own endpoint
        } else if( isDefaultEnvironment() ) {
            // Connections that are neither of these two types are left alone.
            if ( apiConnection instanceof MultiConfigurationTestStep ) {
                setEndpoint( (MultiConfigurationTestStep) apiConnection, newEndpointString);
            } else if ( apiConnection instanceof AbstractHttpRequest) {
                setEndpoint( (AbstractHttpRequest) apiConnection, newEndpointString);
            }
        }
    }

    private void setEndpoint( AbstractHttpRequest<AbstractRequestConfig> abstractHttpRequest, String newEndpointString ) {
        final String requestEndpoint = abstractHttpRequest.getConfig().getEndpoint();
        if( !isCustomerEndpoint( requestEndpoint )) {
            abstractHttpRequest.getConfig().setEndpoint( newEndpointString );
            // Fires an "endpoint" property change with the previous and new value so that
            // listeners on the request see the update.
            abstractHttpRequest.notifyPropertyChanged("endpoint", requestEndpoint, newEndpointString);
        }
    }

    private void setEndpoint( MultiConfigurationTestStep multiConfigurationTestStep, String newEndpointString ) {
        if( !isCustomerEndpoint( multiConfigurationTestStep.getConfigEndpoint() ) ) {
            multiConfigurationTestStep.setConfigEndpoint( newEndpointString );
        }
    }

    private boolean isCustomerEndpoint( String connectionEndpoint ) {
        boolean isSameEndpoint = StringUtils.sameString( connectionEndpoint, oldEndpointString );
        boolean isNoEndpoint = StringUtils.isNullOrEmpty(connectionEndpoint);

        // True only for a non-empty endpoint that differs from the remembered one. With old
        // endpoint A, a connection on B is kept as its own, while one on A or with no endpoint is
        // overwritten.
        return (!isSameEndpoint) && (!isNoEndpoint);
    }
}
