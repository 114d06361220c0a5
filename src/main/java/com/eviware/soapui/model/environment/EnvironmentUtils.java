/*
 * Static helpers that find the service an API interface or connection has in an environment, and
 * read from that service its endpoint and auth profile. A lookup runs from a model item to its
 * project (cast to WsdlProject), then to the active environment of the project or of its
 * environment spec controller, then to the service matched by interface name and service type, and
 * finally to that service's endpoint config. A null or default environment never yields a service,
 * so callers fall back to the interface's own endpoints. Other helpers walk the model tree
 * depth-first to pass environment init and clone events, and service auth profiles, to every item
 * in it.
 */
package com.eviware.soapui.model.environment;

import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.config.KafkaConnectionSettingsConfig;
import com.eviware.soapui.config.KafkaConnectionSettingsContainerConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.environmentspec.EnvironmentSpecContainer;
import com.eviware.soapui.environmentspec.EnvironmentSpecController;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.support.http.HttpRequestTestStep;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.endpoint.DefaultEndpointStrategy;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.ApiConnection;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.project.EndpointStrategy;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.support.StringUtils;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EnvironmentUtils {

	/**
	 * Casts the item's project, so a project that is not a WsdlProject makes this throw
	 * ClassCastException.
	 */
	private static WsdlProject getProject(ModelItem modelItem) {
		return (WsdlProject) ModelSupport.getModelItemProject(modelItem);
	}

	/**
	 * The spec controller keeps its own active environment, which the spec auth profile helpers
	 * use instead of the project's active environment.
	 */
	private static EnvironmentSpecController getEnvironmentSpecProvider(ModelItem modelItem) {
		WsdlProject project = getProject(modelItem);
		return project.getEnvironmentSpecController();
	}

	/**
	 * Gives null for a null or default environment and for interface kinds with no service type.
	 * Otherwise the environment looks the service up by interface name together with type, so
	 * interfaces of different kinds may share a name.
	 */
	@Nullable
	public static Service getService(Environment environment, Interface apiInterface) {
		if (environment == null || environment instanceof DefaultEnvironment) {
			return null;
		}
		ServiceConfig.Type.Enum serviceType = getInterfaceServiceType(apiInterface);
		if (serviceType == null) {
			return null;
		}
		String interfaceName = apiInterface.getName();
		return environment.getService(interfaceName, serviceType);
	}

	/**
	 * Builds a new array on each call, so a caller may change it without affecting other callers;
	 * the order is REST, GraphQL, message-driven, SOAP, gRPC.
	 */
	@Nonnull
	public static ServiceConfig.Type.Enum[] getServiceTypes() {
		ServiceConfig.Type.Enum[] types = new ServiceConfig.Type.Enum[]{
				ServiceConfig.Type.REST,
				ServiceConfig.Type.GRAPH_QL,
				ServiceConfig.Type.MESSAGE_DRIVEN,
				ServiceConfig.Type.SOAP,
				ServiceConfig.Type.G_RPC};
		return types;
	}

	/**
	 * Maps the interface's class to a service type, and the first instanceof check that matches
	 * wins; any other interface kind, or null, gives null.
	 */
	public static ServiceConfig.Type.Enum getInterfaceServiceType(Interface serviceInterface) {
		if (serviceInterface instanceof WsdlInterface) {
			return ServiceConfig.Type.SOAP;
		} else if (serviceInterface instanceof AbstractRestService) {
			return ServiceConfig.Type.REST;
		} else if (serviceInterface instanceof GraphQLService) {
			return ServiceConfig.Type.GRAPH_QL;
		} else if (serviceInterface instanceof MessageDrivenService) {
			return ServiceConfig.Type.MESSAGE_DRIVEN;
		} else if (serviceInterface instanceof GrpcService) {
			return ServiceConfig.Type.G_RPC;
		} else {
			return null;
		}

	}

	/**
	 * Same lookup as the Interface variant, but it starts from the connection's operation, and a
	 * connection with no operation has no service. The type mapping is repeated inline here, with
	 * REST tested before SOAP.
	 */
	@Nullable
	private static Service getService(Environment environment, @Nonnull ApiConnection apiConnection) {
		if (environment == null || environment instanceof DefaultEnvironment) {
			return null;
		}
		Operation operation = apiConnection.getOperation();
		if (operation == null) {
			return null;
		}
		Interface anInterface = operation.getInterface();
		ServiceConfig.Type.Enum serviceType = null;
		if (anInterface instanceof AbstractRestService) {
			serviceType = ServiceConfig.Type.REST;
		} else if (anInterface instanceof WsdlInterface) {
			serviceType = ServiceConfig.Type.SOAP;
		} else if (anInterface instanceof GraphQLService) {
			serviceType = ServiceConfig.Type.GRAPH_QL;
		} else if (anInterface instanceof MessageDrivenService) {
			serviceType = ServiceConfig.Type.MESSAGE_DRIVEN;
		} else if (anInterface instanceof GrpcService) {
			serviceType = ServiceConfig.Type.G_RPC;
		} else {
			return null;
		}
		String interfaceName = anInterface.getName();
		return environment.getService(interfaceName, serviceType);
	}

	/**
	 * The service must have an endpoint, though the config that endpoint returns may be null.
	 */
	@Nullable
	private static EnvironmentEndpointConfig getEndpointConfig(@Nonnull Service service) {
		return service.getEndpoint().getConfig();
	}

	/**
	 * Null when the endpoint has no config or no auth profile set.
	 */
	@Nullable
	private static String getAuthProfile(@Nonnull Service service) {
		EnvironmentEndpointConfig endpointConfig = getEndpointConfig(service);
		String authProfile = null;
		if (endpointConfig != null) {
			authProfile = endpointConfig.getAuthProfile();
		}
		return authProfile;
	}

	/**
	 * A null or empty profile unsets the field rather than storing an empty string; without an
	 * endpoint config nothing is written.
	 */
	private static void setAuthProfile(@Nonnull Service service, @Nullable String authProfile) {
		EnvironmentEndpointConfig endpointConfig = getEndpointConfig(service);
		if (endpointConfig != null) {
			if (StringUtils.hasContent(authProfile)) {
				endpointConfig.setAuthProfile(authProfile);
			} else {
				endpointConfig.unsetAuthProfile();
			}
		}
	}

	/**
	 * Null when the environment holds no service for the interface.
	 */
	@Nullable
	private static String getEnvironmentAuthProfile(Environment environment, @Nonnull Interface apiInterface) {
		Service service = getService(environment, apiInterface);
		if (service != null) {
			return getAuthProfile(service);
		}
		return null;
	}

	/**
	 * The request resolves to a service through its operation, as in the ApiConnection lookup.
	 */
	@Nullable
	private static String getEnvironmentAuthProfile(Environment environment, @Nonnull Request request) {
		Service service = getService(environment, request);
		if (service != null) {
			return getAuthProfile(getService(environment, request));
		}
		return null;
	}

	/**
	 * Writes only when the environment has a service for the interface; otherwise the call does
	 * nothing.
	 */
	private static void setEnvironmentAuthProfile(Environment environment, @Nonnull Interface apiInterface, @Nullable String authProfile) {
		Service service = getService(environment, apiInterface);
		if (service != null) {
			setAuthProfile(service, authProfile);
		}
	}

	private static void setEnvironmentAuthProfile(Environment environment, @Nonnull Request request, @Nullable String authProfile) {
		setAuthProfile(getService(environment, request), authProfile);
	}

	/**
	 * Uses the project's active environment, so this is null while the default environment is
	 * active.
	 */
	@Nullable
	public static Service getActiveEnvironmentService(@Nonnull Interface apiInterface) {
		return getService(getProject(apiInterface).getActiveEnvironment(), apiInterface);
	}

	public static Service getActiveEnvironmentService(@Nonnull ApiConnection apiConnection) {
		return getService(getProject(apiConnection).getActiveEnvironment(), apiConnection);
	}

	/**
	 * Where a request or step goes: its own endpoint when that is a custom one; otherwise the endpoint of its service
	 * in the active environment, or, with no environment (or none for the service there), the service's endpoint.
	 * An endpoint is not custom when it is empty, one of the service's endpoints or one that an environment holds for it.
	 */
	public static String getEndpoint(@Nonnull ApiConnection apiConnection, String ownEndpoint) {
		// A connection without an operation has no project to consult and keeps its own endpoint.
		Operation operation = apiConnection.getOperation();
		WsdlProject project = operation == null ? null : getProject(operation.getInterface());
		if (project == null || isCustomEndpoint(project, operation.getInterface(), ownEndpoint)) {
			return ownEndpoint;
		}
		// A non-custom endpoint is replaced by the active environment's endpoint for the service
		// whenever such a service exists.
		Service service = getService(project.getActiveEnvironment(), operation.getInterface());
		if (service != null) {
			return service.getEndpoint().getEndpointString();
		}
		// With no environment service, take interface endpoints [A] and an own endpoint B held by
		// environment E while the default environment is active: the result is A, the first listed
		// endpoint. An empty own endpoint, or one already in the list, is returned as is, and so
		// is B when the interface lists no endpoints.
		String[] endpoints = operation.getInterface().getEndpoints();
		boolean environmentEndpoint = StringUtils.hasContent(ownEndpoint) && !Arrays.asList(endpoints).contains(ownEndpoint);
		return environmentEndpoint && endpoints.length > 0 ? endpoints[0] : ownEndpoint;
	}

	/**
	 * An endpoint is not custom when it is empty, listed on the interface, or equal to the
	 * endpoint some environment holds for the interface's service. Default environments yield no
	 * service in this loop, so they never match.
	 */
	private static boolean isCustomEndpoint(WsdlProject project, Interface apiInterface, String endpoint) {
		if (StringUtils.isNullOrEmpty(endpoint) || Arrays.asList(apiInterface.getEndpoints()).contains(endpoint)) {
			return false;
		}
		for (Environment environment : project.getEnvironmentList()) {
			Service service = getService(environment, apiInterface);
			if (service != null && endpoint.equals(service.getEndpoint().getEndpointString())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Auth profile of the interface's service in the project's active environment; null while the
	 * default environment is active.
	 */
	@Nullable
	public static String getActiveEnvironmentAuthProfile(@Nonnull Interface apiInterface) {
		return getEnvironmentAuthProfile(getProject(apiInterface).getActiveEnvironment(), apiInterface);
	}

	@Nullable
	public static String getActiveEnvironmentAuthProfile(@Nonnull Request request) {
		return getEnvironmentAuthProfile(getProject(request).getActiveEnvironment(), request);
	}

	/**
	 * Reads from the environment spec controller's active environment rather than the project's,
	 * and the two may differ.
	 */
	@Nullable
	public static String getEnvironmentSpecAuthProfile(@Nonnull Interface apiInterface) {
		return getEnvironmentAuthProfile(getEnvironmentSpecProvider(apiInterface).getActiveEnvironment(), apiInterface);
	}

	@Nullable
	public static String getEnvironmentSpecAuthProfile(@Nonnull Request request) {
		return getEnvironmentAuthProfile(getEnvironmentSpecProvider(request).getActiveEnvironment(), request);
	}

	/**
	 * Does nothing while the default environment is active, since no service is found there.
	 */
	public static void setActiveEnvironmentAuthProfile(@Nonnull Interface apiInterface, @Nullable String authProfile) {
		setEnvironmentAuthProfile(getProject(apiInterface).getActiveEnvironment(), apiInterface, authProfile);
	}

	public static void setEnvironmentSpecAuthProfile(@Nonnull Interface apiInterface, @Nullable String authProfile) {
		setEnvironmentAuthProfile(getEnvironmentSpecProvider(apiInterface).getActiveEnvironment(), apiInterface, authProfile);
	}

	/**
	 * The first listed endpoint counts as the default, and its auth profile is read from
	 * per-endpoint defaults. Only a DefaultEndpointStrategy keeps those defaults, so any other
	 * strategy gives null.
	 */
	@Nullable
	public static String getDefaultEndpointAuthProfile(@Nonnull Interface apiInterface) {
		String[] endpoints = apiInterface.getEndpoints();
		if (endpoints == null || endpoints.length == 0) {
			return null;
		}
		String defaultEndpoint = endpoints[0];
		EndpointStrategy endpointStrategy = getProject(apiInterface).getEndpointStrategy();
		if (endpointStrategy instanceof DefaultEndpointStrategy) {
			DefaultEndpointStrategy.EndpointDefaults endpointDefaults = ((DefaultEndpointStrategy) endpointStrategy).getEndpointDefaults(defaultEndpoint);
			return endpointDefaults.getAuthProfile();
		} else {
			return null;
		}
	}

	/**
	 * Mirrors the getter: an interface with no endpoints, or a strategy that is not a
	 * DefaultEndpointStrategy, makes this a silent no-op.
	 */
	public static void setDefaultEndpointAuthProfile(@Nonnull Interface apiInterface, @Nullable String authProfile) {
		String[] endpoints = apiInterface.getEndpoints();
		if (endpoints == null || endpoints.length == 0) {
			return;
		}
		String defaultEndpoint = endpoints[0];
		EndpointStrategy endpointStrategy = getProject(apiInterface).getEndpointStrategy();
		if (endpointStrategy instanceof DefaultEndpointStrategy) {
			DefaultEndpointStrategy.EndpointDefaults endpointDefaults = ((DefaultEndpointStrategy) endpointStrategy).getEndpointDefaults(defaultEndpoint);
			endpointDefaults.setAuthProfile(authProfile);
		}
	}

	/**
	 * Reports the project's environment mode flag and does not check which environment is active.
	 */
	public static boolean isEnvironmentSelected(@Nonnull ModelItem modelItem) {
		WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(modelItem);
		return project.isEnvironmentMode();
	}

	/**
	 * Dereferences the active environment without a null check, so the project must have one.
	 */
	@Nonnull
	public static String getActiveEnvironmentName(@Nonnull ModelItem modelItem) {
		WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(modelItem);
		Environment activeEnvironment = project.getActiveEnvironment();
		return activeEnvironment.getName();
	}

	@Nonnull
	public static String getActiveEnvironmentId(@Nonnull ModelItem modelItem) {
		WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(modelItem);
		Environment activeEnvironment = project.getActiveEnvironment();
		return activeEnvironment.getId();
	}

	/**
	 * Visits the item before its children and recurses through the whole subtree, so each
	 * EnvironmentSpecContainer in it receives initNew with the id.
	 */
	public static void raiseInitNewEnvironmentNotification(ModelItem item, String environmentId) {
		if (item instanceof EnvironmentSpecContainer) {
			((EnvironmentSpecContainer) item).initNew(environmentId);
		}
		for (ModelItem childItem : item.getChildren()) {
			raiseInitNewEnvironmentNotification(childItem, environmentId);
		}
	}

	/**
	 * Same depth-first walk, calling clone with the source and target environment ids on each
	 * EnvironmentSpecContainer.
	 */
	public static void raiseCloneEnvironmentNotification(ModelItem item, String fromEnvironmentId, String toEnvironmentId) {
		if (item instanceof EnvironmentSpecContainer) {
			((EnvironmentSpecContainer) item).clone(fromEnvironmentId, toEnvironmentId);
		}
		for (ModelItem childItem : item.getChildren()) {
			raiseCloneEnvironmentNotification(childItem, fromEnvironmentId, toEnvironmentId);
		}
	}

	/**
	 * Exact, case-sensitive match against three fixed names; null gives false.
	 */
	public static boolean isDefaultEnvironment(@Nullable String environmentName) {
		if ("Default environment".equals(environmentName) || "Default".equals(environmentName) || "No Environment".equals(environmentName)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the first settings entry whose id matches, or null when none does.
	 */
	@Nullable
	public static KafkaConnectionSettingsConfig getConnectionSettings(KafkaConnectionSettingsContainerConfig settingsContainerConfig, String settingsId) {
		for (KafkaConnectionSettingsConfig config : settingsContainerConfig.getConnectionSettingsList()) {
			if (StringUtils.sameString(settingsId, config.getId())) {
				return config;
			}
		}
		return null;
	}

	/**
	 * Walks the subtree rooted at item. A request test step finds its service through its HTTP
	 * request, a connection finds it directly, and a message-driven operation finds it through its
	 * interface. Children are visited whether or not the item itself matched.
	 */
	public static void applyServiceAuthProfile(ModelItem item, String serviceName, String profileName) {
		Service activeEnvironmentService = null;
		if (item instanceof HttpRequestTestStep) {
			ApiConnection apiConnection = (((HttpRequestTestStep) item).getHttpRequest());
			activeEnvironmentService = EnvironmentUtils.getActiveEnvironmentService(apiConnection);
		} else if (item instanceof ApiConnection) {
			activeEnvironmentService = EnvironmentUtils.getActiveEnvironmentService((ApiConnection) item);
		} else if (item instanceof BaseMessageDrivenOperation) {
			Interface apiInterface = ((BaseMessageDrivenOperation) item).getInterface();
			activeEnvironmentService = EnvironmentUtils.getActiveEnvironmentService(apiInterface);
		}
		if (activeEnvironmentService != null) {
			fillAuthProfileHolder(item, activeEnvironmentService, serviceName, profileName);
		}
		for (ModelItem child : item.getChildren()) {
			applyServiceAuthProfile(child, serviceName, profileName);
		}
	}

	/**
	 * Sets the profile only on items that hold an auth profile and whose active-environment
	 * service name equals serviceName. For a test step, that item is the step itself, not its
	 * request.
	 */
	private static void fillAuthProfileHolder(ModelItem modelItem, Service environmentService, String serviceName, String profileName) {
		if (modelItem instanceof AuthProfileHolder && environmentService != null) {
			String requestServiceName = environmentService.getName();
			if (StringUtils.sameString(requestServiceName, serviceName)) {
				((AuthProfileHolder) modelItem).setAuthProfile(profileName);
			}
		}
	}

}
