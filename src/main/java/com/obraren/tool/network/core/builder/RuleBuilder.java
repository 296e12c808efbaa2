package com.obraren.tool.network.core.builder;

/**
 * 初始化后交给调用方的构建器
 */
public class RuleBuilder {
}
