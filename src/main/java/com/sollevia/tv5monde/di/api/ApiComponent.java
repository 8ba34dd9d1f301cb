/*
 * Dagger component whose graph comes from ApiModule alone. It exposes the shared Gson plus one
 * client per API area to code outside the graph.
 */
package com.sollevia.tv5monde.di.api;

import com.google.gson.Gson;
import com.sollevia.tv5monde.api.featured.FeaturedApiClient;
import com.sollevia.tv5monde.api.informations.InformationsApiClient;
import com.sollevia.tv5monde.api.menu.MenuApiClient;
import com.sollevia.tv5monde.api.program.ProgramApiClient;
import com.sollevia.tv5monde.api.push.PushApiClient;
import com.sollevia.tv5monde.api.search.SearchApiClient;
import com.sollevia.tv5monde.api.videos.VideosApiClient;

import dagger.Component;

/**
 * Marked with ApiScope, so any binding scoped with ApiScope lives once per component instance. The
 * empty dependencies list means no parent component supplies bindings.
 */
@ApiScope
@Component(dependencies = { }, modules = { ApiModule.class })
public interface ApiComponent {

    Gson gson();

    FeaturedApiClient featuredApiClient();

    InformationsApiClient newsApiClient();

    ProgramApiClient programApiClient();

    VideosApiClient vodApiClient();

    SearchApiClient searchApiClient();

    MenuApiClient menuApiClient();

    PushApiClient pushApiClient();

}
