/*
 * StatusResult whose result field lists RobotKnowledgeResult entries for knowledge-base reply
 * statistics.
 */
package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * 获取知识库模型回复统计。
 */
public class RobotKnowledge extends StatusResult {

    public List<RobotKnowledgeResult> result;
}
