package io.codevo.isbank.emvauth;

public final class R {}
