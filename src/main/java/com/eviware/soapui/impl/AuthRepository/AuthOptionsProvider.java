package com.eviware.soapui.impl.AuthRepository;

import com.eviware.soapui.impl.wsdl.WsdlProject;

import java.util.List;

/**
 * Tells an auth-profile picker which project it works in and which of the repository's profiles it offers.
 */
public interface AuthOptionsProvider {

    WsdlProject getProject();

    List<String> getSupportedAuthOptions(AuthRepository authRepository);
}
